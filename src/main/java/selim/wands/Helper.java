/*
 * Converts between Bukkit types and the server's internal v1_11_R1 types. Materials go by numeric
 * id, players by UUID, faces by enum constant name, and item stacks through CraftItemStack copies.
 * It also holds helpers for registering enchantments by reflection, swinging the arm, removing
 * items and checking build permission with a fired event.
 */
package selim.wands;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

import net.minecraft.server.v1_11_R1.Block;
import net.minecraft.server.v1_11_R1.BlockPosition;
import net.minecraft.server.v1_11_R1.EntityPlayer;
import net.minecraft.server.v1_11_R1.EnumDirection;
import net.minecraft.server.v1_11_R1.EnumHand;
import net.minecraft.server.v1_11_R1.IBlockData;
import net.minecraft.server.v1_11_R1.Item;
import net.minecraft.server.v1_11_R1.MinecraftServer;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.BlockFace;
import org.bukkit.craftbukkit.v1_11_R1.inventory.CraftItemStack;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class Helper {

	public static Material getBukkitMaterial(Block block) {
		// Looks up the block's numeric id. If no Material has that id, the result is null.
		return Material.getMaterial(Block.getId(block));
	}
	
	public static Block getVanillaBlock(Material mat) {
		return Block.getById(mat.getId());
	}
	
	public static Material getBukkitMaterial(Item item) {
		return Material.getMaterial(Item.getId(item));
	}
	
	public static Item getVanillaItem(Material mat) {
		return Item.getById(mat.getId());
	}
	
	public static Player getBukkitPlayer(EntityPlayer player) {
		return Bukkit.getServer().getPlayer(player.getUniqueID());
	}
	
	public static EntityPlayer getVanillaPlayer(Player player) {
		// Scans the online player list for a matching UUID and returns null when that player is
		// not in it.
		for(EntityPlayer p:MinecraftServer.getServer().getPlayerList().players) {
			if(p.getUniqueID().equals(player.getUniqueId())) {
				return p;
			}
		}
		return null;
	}
	
	public static org.bukkit.World getBukkitWorld(net.minecraft.server.v1_11_R1.World world) {
		return world.getWorld();
	}
	
	public static net.minecraft.server.v1_11_R1.World getVanillaWorld(org.bukkit.World world) {
		// Gets the internal world from the first player standing in it, so a world with no players
		// makes get(0) throw IndexOutOfBoundsException.
		return getVanillaPlayer(world.getPlayers().get(0)).world;
	}
	
	public static Location getBukkitLocation(org.bukkit.World world, BlockPosition pos) {
		// Block coordinates become the Location's corner with no half-block offset, e.g. pos
		// (1,2,3) gives (1.0,2.0,3.0).
		return new Location(world, pos.getX(), pos.getY(), pos.getZ());
	}
	
	public static BlockPosition getVanillaLocation(Location loc) {
		// getBlockX and its siblings floor the coordinates, so x = -0.5 becomes block -1.
		return new BlockPosition(loc.getBlockX(), loc.getBlockY(), loc.getBlockZ());
	}
	
	public static IBlockData getVanillaBlockState(org.bukkit.block.Block block) {
		// Finds the block by the material's id, then applies the legacy data byte to get the
		// state.
		return getVanillaBlock(block.getType()).fromLegacyData(block.getData());
	}
	
	public static BlockFace getBukkitFace(EnumDirection dir) {
		// Matching goes only by constant name, e.g. NORTH to NORTH. A name with no counterpart
		// yields null, and so does getVanillaFace below.
		for(BlockFace face:BlockFace.values()) {
			if(dir.name().equals(face.name())) {
				return face;
			}
		}
		return null;
	}
	
	public static EnumDirection getVanillaFace(BlockFace face) {
		for(EnumDirection dir:EnumDirection.values()) {
			if(dir.name().equals(face.name())) {
				return dir;
			}
		}
		return null;
	}
	
	public static ItemStack getBukkitItemStack(net.minecraft.server.v1_11_R1.ItemStack stack) {
		// Returns a copy, so later changes to it do not reach the internal stack.
		return CraftItemStack.asBukkitCopy(stack);
	}
	
	public static net.minecraft.server.v1_11_R1.ItemStack getVanillaItemStack(ItemStack stack) {
		return CraftItemStack.asNMSCopy(stack);
	}
	
	public static Enchantment registerEnchantment(Class<? extends Enchantment> enchClass, int id) {
		final Field f;
		
		// Reopen Bukkit's enchantment registry so new enchantments can be added
		try {
			// If the field can't be found or set, the exception is swallowed and registration is
			// still attempted below.
			f = Enchantment.class.getDeclaredField("acceptingNew");
			f.setAccessible(true);
			f.set(null, true);
			
		}catch(Exception e) {
			
		}
		
		try {
			// The class needs a public constructor taking a boxed Integer. Any exception, such as
			// the IllegalArgumentException caught separately, makes this return null.
			Constructor<? extends Enchantment> constructor = enchClass.getConstructor(Integer.class);
			Enchantment ench = constructor.newInstance(id);
			Enchantment.registerEnchantment(ench);
			return ench;
		} catch(IllegalArgumentException e) {

		}catch(Exception e) {

		}
		return null;
	}
	
	/**
	 * Swings the player's main arm, as placing a block by hand does.
	 */
	public static void playerSwingArm(Player player) {
		// A player missing from the online list gives null here, so this call throws
		// NullPointerException.
		getVanillaPlayer(player).a(EnumHand.MAIN_HAND);
	}
	
	/**
	 * True when the whole stack was taken from the inventory.
	 */
	public static boolean removeItem(PlayerInventory inv, ItemStack stack) {
		// removeItem returns the amounts it could not take, e.g. asking for 5 when 3 are held
		// removes 3 and returns false.
		return inv.removeItem(stack).isEmpty();
	}
	
	/**
	 * Fires a BlockPlaceEvent for the location and returns its canBuild flag as listeners leave
	 * it: true unless a listener refuses.
	 */
	public static boolean canPlayerEdit(Player player, Location loc, BlockFace face) {
		org.bukkit.block.Block block = loc.getBlock();
		// The block's current state stands in both for the replaced state and for the item in
		// hand, with no placed-against block and canBuild starting as true.
		BlockPlaceEvent blockEvent = new BlockPlaceEvent(block, block.getState(), null, block.getState().getData().toItemStack(1), player, true);
		Bukkit.getPluginManager().callEvent(blockEvent);
		return blockEvent.canBuild();
	}
	
}
