/*
 * Maps a block's material and data byte to the item stack it stands for, using a static table of
 * two entries. Lookups run both ways by scanning the table. A key matches only on equal material
 * and data byte, so a block with any other data value finds nothing. MatWithData is the key type:
 * a BlockState that holds just a material and a data byte, while its other BlockState methods
 * return null, 0 or false or do nothing.
 */
package selim.wands;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Chunk;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.inventory.ItemStack;
import org.bukkit.material.MaterialData;
import org.bukkit.metadata.MetadataValue;
import org.bukkit.plugin.Plugin;

public class ItemHelper {
	
	/**
	 * Meant to return the ItemStack dropped by the given block; currently always returns null.
	 * @param block The block to get the dropped item from.
	 * @return null
	 */
	public static ItemStack getItemForBlock(Block block) {
		
		return null;
	}
	
	/**
	 * Stores pairs with BlockStates as keys and ItemStacks as values, with the key being the block the value stems from.
	 */
	private static final HashMap<MatWithData, ItemStack> BLOCK_REF = new HashMap<MatWithData, ItemStack>();
	
	static {
		// Both keys carry data 0. The door block maps to the door item, and the fence maps to
		// itself.
		BLOCK_REF.put(new MatWithData(Material.ACACIA_DOOR), new ItemStack(Material.ACACIA_DOOR_ITEM));
		BLOCK_REF.put(new MatWithData(Material.ACACIA_FENCE), new ItemStack(Material.ACACIA_FENCE));
	}
	
	public static ItemStack getItemForBlock(BlockState block) {
		// An acacia door state with raw data 3 becomes (ACACIA_DOOR, 3), which does not equal the
		// key (ACACIA_DOOR, 0), so the result is null.
		MatWithData mwd = new MatWithData(block);
		// Keys are found by scanning with equals, and get is then called with the key object taken
		// from the key set itself.
		for(MatWithData mat:BLOCK_REF.keySet()) {
			if(mat.equals(mwd)) {
				return BLOCK_REF.get(mat);
			}
		}
		return null;
	}
	
	public static BlockState getBlockForItem(ItemStack stack) {
		// Cloning leaves the caller's stack untouched, and the amount of 1 lets a stack of 64
		// match the single-item table values, since ItemStack equality includes the amount.
		stack = stack.clone();
		stack.setAmount(1);
		for(Map.Entry<MatWithData, ItemStack> set:BLOCK_REF.entrySet()) {
			if(set.getValue().equals(stack)) {
				// Returns the table's own key object, so its placeholder BlockState methods apply
				// to the result.
				return set.getKey();
			}
		}
		return null;
	}
	
	/**
	 * A BlockState representation of a material with its data value.
	 */
	public static class MatWithData implements BlockState {

		/**
		 * The material and data byte are the only state, and they are final, so the setters below
		 * cannot change them.
		 */
		private final Material mat;
		private final byte meta;
		
		public MatWithData(Material mat) {
			this.mat = mat;
			this.meta = 0;
		}
		
		public MatWithData(Material mat, byte meta) {
			this.mat = mat;
			this.meta = meta;
		}
		
		/**
		 * Copies only type and raw data, and keeps no location or world from the state.
		 */
		public MatWithData(BlockState state) {
			this.mat = state.getType();
			this.meta = state.getRawData();
		}
		
		public Material getMaterial() {
			return mat;
		}
		
		public byte getMeta() {
			return meta;
		}
		
		@Override
		public boolean equals(Object obj) {
			// Only another MatWithData can match, compared on type and raw data. For example,
			// (ACACIA_FENCE, 0) equals (ACACIA_FENCE, 0) but not (ACACIA_FENCE, 1).
			if(obj instanceof BlockState && obj instanceof MatWithData) {
				if(obj instanceof BlockState) {
					BlockState state = (BlockState) obj;
					return mat.equals(state.getType()) && meta == state.getRawData();
				} else if(obj instanceof MatWithData) {
					MatWithData state = (MatWithData) obj;
					return mat.equals(state.mat) && meta == state.meta;
				}
			}
			return false;
		}
		
		/**
		 * The metadata methods keep nothing. Setting and removing do nothing, get returns null and
		 * has returns false.
		 */
		public void setMetadata(String metadataKey, MetadataValue newMetadataValue) {

		}

		public List<MetadataValue> getMetadata(String metadataKey) {
			return null;
		}

		public boolean hasMetadata(String metadataKey) {
			return false;
		}

		public void removeMetadata(String metadataKey, Plugin owningPlugin) {
			
		}
		
		/**
		 * There is no real block behind this value, so block, world, location and chunk give null
		 * and coordinates give 0.
		 */
		public Block getBlock() {
			return null;
		}
		
		@Override
		public MaterialData getData() {
			return null;
		}

		@Override
		public Material getType() {
			return mat;
		}

		@Override
		public int getTypeId() {
			// Uses the material's numeric id, the same id Helper uses for its conversions.
			return mat.getId();
		}

		public byte getLightLevel() {
			return 0;
		}

		@Override
		public World getWorld() {
			return null;
		}

		@Override
		public int getX() {
			return 0;
		}

		@Override
		public int getY() {
			return 0;
		}

		@Override
		public int getZ() {
			return 0;
		}

		@Override
		public Location getLocation() {
			return null;
		}

		public Location getLocation(Location loc) {
			return null;
		}

		public Chunk getChunk() {
			return null;
		}

		/**
		 * The setters ignore their input, and every update variant reports false.
		 */
		public void setData(MaterialData data) {

		}

		public void setType(Material type) {

		}

		public boolean setTypeId(int type) {
			return false;
		}

		public boolean update() {
			return false;
		}

		public boolean update(boolean force) {
			return false;
		}

		public boolean update(boolean force, boolean applyPhysics) {
			return false;
		}

		@Override
		public byte getRawData() {
			return meta;
		}

		public void setRawData(byte data) {
			
		}

		public boolean isPlaced() {
			return false;
		}
		
	}
	
}
