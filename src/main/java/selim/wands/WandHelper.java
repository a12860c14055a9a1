package selim.wands;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.server.v1_11_R1.BlockPosition;
import net.minecraft.server.v1_11_R1.Blocks;
import net.minecraft.server.v1_11_R1.EntityPlayer;
import net.minecraft.server.v1_11_R1.EnumDirection;
import net.minecraft.server.v1_11_R1.IBlockData;
import net.minecraft.server.v1_11_R1.Item;
import net.minecraft.server.v1_11_R1.NBTTagCompound;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.BlockFace;
import org.bukkit.block.BlockState;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

import selim.wands.api.WandBlacklist;

/**
 * Reads wands back from the NBT that WandsRegistry writes, gives each material its size and
 * durability, keeps the states of each wand's last use and finds the positions a builder wand
 * fills.
 */
public class WandHelper {
	
	/**
	 * The NBT keeps the ordinal under "wandType", so reordering these constants changes the type
	 * that existing wands read back as.
	 */
	public enum EnumWandType {
		BUILDER, ROTATION
	}
	
	/**
	 * Size: the most blocks one use places. Durability: that of the hoe the wand is made from.
	 */
	public enum EnumWandMaterial {
		/**
		 * The ordinal is stored under "wandMat", so a new material has to go at the end to keep
		 * the materials of existing wands.
		 */
		WOOD(8, 59), STONE(16, 131), IRON(32, 250), GOLD(48, 32), DIAMOND(64, 1561);
		
		private final int size;
		private final int durability;
		
		private EnumWandMaterial(int size, int durability) {
			this.size = size;
			this.durability = durability;
		}
	}
	
	/**
	 * The states of each wand's last use, by the "dif" value that tells wands apart.
	 */
	private static final Map<Integer, List<BlockState>> UNDO_STATES = new HashMap<Integer, List<BlockState>>();
	
	public static ItemStack getWand(EnumWandType type, EnumWandMaterial material) {
		return WandsRegistry.newWand(type, material);
	}
	
	/**
	 * Null for a stack that is not a wand.
	 */
	public static EnumWandType getWandType(ItemStack stack) {
		NBTTagCompound nbt = Helper.getVanillaItemStack(stack).getTag();
		// A stored index outside the enum throws ArrayIndexOutOfBoundsException rather than giving
		// null.
		return nbt == null || !nbt.hasKey("wandType") ? null : EnumWandType.values()[nbt.getInt("wandType")];
	}
	
	/**
	 * Null for a stack that is not a wand, and for a wand without a material.
	 */
	public static EnumWandMaterial getWandMaterial(ItemStack stack) {
		NBTTagCompound nbt = Helper.getVanillaItemStack(stack).getTag();
		return nbt == null || !nbt.hasKey("wandMat") ? null : EnumWandMaterial.values()[nbt.getInt("wandMat")];
	}
	
	public static boolean isWand(ItemStack stack) {
		return getWandType(stack) != null;
	}
	
	public static int getWandSize(ItemStack wand) {
		EnumWandMaterial material = getWandMaterial(wand);
		// Size 0 makes getPotentialBlocks return no targets, since numBlocks is capped at 0.
		return material == null ? 0 : material.size;
	}
	
	public static int getWandDurability(EnumWandMaterial material) {
		return material.durability;
	}
	
	public static boolean isWandUnbreaking(ItemStack wand) {
		return wand.getItemMeta().isUnbreakable();
	}
	
	public static List<BlockState> getUndoStates(ItemStack wand) {
		// isWand runs first, so the tag is known to be non-null here. Wands with equal "dif"
		// values share one entry.
		List<BlockState> states = isWand(wand) ? UNDO_STATES.get(Helper.getVanillaItemStack(wand).getTag().getInt("dif")) : null;
		// The fresh empty list is not stored, so changes to it are lost unless it is passed to
		// setUndoStates.
		return states == null ? new ArrayList<BlockState>() : states;
	}
	
	/**
	 * Nothing is kept for a stack that is not a wand, such as the null left by a used-up wand.
	 */
	public static void setUndoStates(ItemStack wand, List<BlockState> states) {
		if(isWand(wand)) {
			// put replaces the earlier list, so only the last use can be taken back.
			UNDO_STATES.put(Helper.getVanillaItemStack(wand).getTag().getInt("dif"), states);
		}
	}
	
	/**
	 * Returns placement targets, capped at the wand size and at the matching blocks the player
	 * holds. It returns an empty list when a world, player or item lookup fails, or when the
	 * clicked block is air, and null when the clicked block is blacklisted.
	 */
	public static List<Location> getPotentialBlocks(Player bukkitPlayer, World bukkitWorld, Location loc, BlockFace bukkitFace, ItemStack wand) {
		net.minecraft.server.v1_11_R1.World world = Helper.getVanillaWorld(bukkitWorld);
		EntityPlayer player = Helper.getVanillaPlayer(bukkitPlayer);
		BlockPosition pos = Helper.getVanillaLocation(loc);
		EnumDirection face = Helper.getVanillaFace(bukkitFace);
		int maxBlocks = getWandSize(wand);
		List<Location> blocks = new ArrayList<Location>();
		if(world == null) {
			return blocks;
		}
		IBlockData blockData = Helper.getVanillaBlockState(bukkitWorld.getBlockAt(loc));
		if(blockData.getBlock().equals(Blocks.AIR)) {
			return blocks;
		}
		if(WandBlacklist.isBlacklisted(bukkitWorld.getBlockAt(loc).getType())) {
			return null;
		}
		if(player == null) {
			return blocks;
		}
		// -1 means the block's item has no subtypes, so any data value matches.
		int data = -1;
		// A block with no item cannot be matched against the inventory, so it gives no targets.
		if(Item.getItemOf(blockData.getBlock()) == null) {
			return blocks;
		}
		boolean hasSubTypes = Item.getItemOf(blockData.getBlock()).q();
		if(hasSubTypes) {
			// Only subtyped items compare data, so two wool colours differ, while other blocks
			// ignore their data value.
			data = blockData.getBlock().toLegacyData(blockData);
		}
		// Count matching blocks the player can spend, capped at the wand size
		int numBlocks = 0;
		// For example, stacks of 40 and 30 with a wand size of 64 stop the scan at 64. In
		// creative, the first non-empty slot sets the full wand size.
		for(int i = 0;i<player.inventory.getSize();i++) {
			if(player.inventory.getItem(i) != null) {
				// In creative the item kind is not checked, but for a subtyped block a slot still
				// needs the block's data value before it counts.
				if((bukkitPlayer.getGameMode().equals(GameMode.CREATIVE) || player.inventory.getItem(i).getItem() == Item.getItemOf(blockData.getBlock())) && (data == -1 || data == player.inventory.getItem(i).getData())) {
					if(bukkitPlayer.getGameMode().equals(GameMode.CREATIVE)) {
						numBlocks = maxBlocks;
						break;
					}
					numBlocks+=player.inventory.getItem(i).getCount();
				}
				// This runs for every non-null slot, matching or not, so a wand size of 0 stops
				// the scan at the first slot with numBlocks 0.
				if(numBlocks >= maxBlocks) {
					numBlocks = maxBlocks;
					break;
				}
			}
		}
		int dx = bukkitFace.getModX();
		int dy = bukkitFace.getModY();
		int dz = bukkitFace.getModZ();
		// Axes across the face get 1 and the face's own axis gets 0, so the offsets sweep a 3x3
		// square in the face's plane. An UP face (0,1,0) gives mx=1, my=0, mz=1.
		int mx = dx == 0 ? 1 : 0;
		int my = dy == 0 ? 1 : 0;
		int mz = dz == 0 ? 1 : 0;
		// The single & evaluates both sides. The block in front of the face must accept this block
		// and lie below y 255.
		if(numBlocks > 0 && (blockData.getBlock().canPlace(world, new BlockPosition(pos.getX() + dx, pos.getY() + dy, pos.getZ() + dz), face) & pos.getY() + dy < 255)) {
			// The spread starts from the block right in front of the clicked face.
			blocks.add(new Location(bukkitWorld, pos.getX() + dx, pos.getY() + dy, pos.getZ() + dz));
			// The list is also the work queue. Each target, in order, offers the 9 positions of
			// its 3x3 square, and accepted ones are appended and scanned in turn, so the fill
			// grows outward from the first target. It ends once numBlocks are listed or no target
			// adds more. For example, a wood wand on a 7x7 floor stops at 8.
			for(int j = 0;j < blocks.size() & blocks.size() < numBlocks;j++) {
				for(int ax = -mx;ax <= mx;ax++) {
					for(int ay = -my;ay <= my;ay++) {
						for(int az = -mz;az <= mz;az++) {
							// The offset (0,0,0) gives the target itself, which contains rejects
							// as already listed. contains depends on Location equality, so every
							// target is built from whole block coordinates.
							Location temp = new Location(bukkitWorld, blocks.get(j).getBlockX() + ax, blocks.get(j).getBlockY() + ay, blocks.get(j).getBlockZ() + az);
							if(!Helper.canPlayerEdit(bukkitPlayer, temp, bukkitFace)) {
								bukkitPlayer.sendMessage(temp.toString());
							}
							// A target is taken only if it is editable and open, not already
							// listed, and the block behind it matches the clicked block's type
							// and, for subtyped items, its data.
							if(blocks.size() < numBlocks && checkLocationPlacement(bukkitPlayer, temp, bukkitFace) && !blocks.contains(temp) && bukkitWorld.getBlockAt(temp.getBlockX() - dx, temp.getBlockY() - dy, temp.getBlockZ() - dz).getType().equals(bukkitWorld.getBlockAt(loc).getType()) && (data == -1 || data == bukkitWorld.getBlockAt(temp.getBlockX() - dx, temp.getBlockY() - dy, temp.getBlockZ() - dz).getData())) {
								blocks.add(temp);
							}
						}
					}
				}
			}
		}
		return blocks;
	}
	
	/**
	 * Open means air, water or lava, flowing or still; the player must also pass the edit check.
	 */
	private static boolean checkLocationPlacement(Player player, Location loc, BlockFace face) {
		Material mat = loc.getWorld().getBlockAt(loc).getType();
		if(Helper.canPlayerEdit(player, loc, face) && (mat.equals(Material.AIR) || mat.equals(Material.WATER) || mat.equals(Material.STATIONARY_WATER) || mat.equals(Material.LAVA) || mat.equals(Material.STATIONARY_LAVA))) {
			return true;
		}
		return false;
	}
	
}
