// Stand-in for the Minecraft 1.11 server internals (v1_11_R1): a kind of item, one instance per id.
package net.minecraft.server.v1_11_R1;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Material;

public class Item {
	private static final Map<Integer, Item> BY_ID = new HashMap<Integer, Item>();
	private static final EnumSet<Material> WITH_SUBTYPES = EnumSet.of(Material.STONE, Material.DIRT, Material.WOOD,
			Material.WOOL, Material.WOOD_STEP);
	private final int id;

	private Item(int id) {
		this.id = id;
	}

	public static Item getById(int id) {
		Item item = BY_ID.get(id);
		if (item == null) {
			item = new Item(id);
			BY_ID.put(id, item);
		}
		return item;
	}

	public static int getId(Item item) {
		return item.id;
	}

	public static Item getItemOf(Block block) {
		return getById(Block.getId(block));
	}

	/**
	 * Whether the data value tells kinds of this item apart (wool colours, stone kinds, ...).
	 */
	public boolean q() {
		return WITH_SUBTYPES.contains(Material.getMaterial(id));
	}
}
