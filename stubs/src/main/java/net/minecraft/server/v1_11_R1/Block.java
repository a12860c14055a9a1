// Stand-in for the Minecraft 1.11 server internals (v1_11_R1): a kind of block, one instance per id.
package net.minecraft.server.v1_11_R1;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;

public class Block {
	private static final Map<Integer, Block> BY_ID = new HashMap<Integer, Block>();
	private final int id;

	private Block(int id) {
		this.id = id;
	}

	public static Block getById(int id) {
		Block block = BY_ID.get(id);
		if (block == null) {
			block = new Block(id);
			BY_ID.put(id, block);
		}
		return block;
	}

	public static int getId(Block block) {
		return block.id;
	}

	public IBlockData fromLegacyData(int data) {
		return new IBlockData(this, data);
	}

	public int toLegacyData(IBlockData state) {
		return state.data;
	}

	/**
	 * A block goes only where there is air, water or lava.
	 */
	public boolean canPlace(World world, BlockPosition position, EnumDirection face) {
		String type = world.getWorld().getBlockAt(position.getX(), position.getY(), position.getZ()).getType().name();
		// Replaceable blocks like tall grass, which the server accepts, fail here.
		return type.equals(Material.AIR.name()) || type.contains("WATER") || type.contains("LAVA");
	}
}
