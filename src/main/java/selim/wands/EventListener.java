package selim.wands;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.server.v1_11_R1.BlockPosition;
import net.minecraft.server.v1_11_R1.Blocks;
import net.minecraft.server.v1_11_R1.EntityPlayer;
import net.minecraft.server.v1_11_R1.EnumDirection;
import net.minecraft.server.v1_11_R1.IBlockData;
import net.minecraft.server.v1_11_R1.Item;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

/**
 * Handles builder wand clicks directly: finds targets in front of the clicked face and places
 * copies of the clicked block there.
 */
public class EventListener implements Listener {
	
	private Random rand = new Random();

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {
		if(event.getAction() == Action.RIGHT_CLICK_BLOCK) {
			Player player = event.getPlayer();
			PlayerInventory inv = player.getInventory();
			ItemStack stack;
			// Only the main hand is read here.
			stack = inv.getItemInMainHand();
			ItemStack tempS = stack.clone();
			// Durability is cleared on the copy before the type check; the held stack keeps its
			// wear.
			tempS.setDurability((short) 0);
			if(WandHelper.getWandType(tempS) != null && WandHelper.getWandType(tempS).equals(WandHelper.EnumWandType.BUILDER)) {
				event.setCancelled(true);
				if(!player.isSneaking()) {
					BlockFace face = event.getBlockFace();
					World world = player.getWorld();
					Block clickedBlock = world.getBlockAt(event.getClickedBlock().getLocation());
					Location blockPos = clickedBlock.getLocation();
					List<Location> blocks = getPotentialBlocks(player, world, blockPos, face);
					ItemStack clickedBlockStack = clickedBlock.getState().getData().toItemStack(1);
					if(blocks != null) {
						for(Location loc:blocks) {
							Block block = world.getBlockAt(loc);
							// Stops at the first target the player cannot pay for; blocks already
							// placed stay. Creative skips the check.
							if(!(player.getGameMode().equals(GameMode.CREATIVE) || player.getInventory().containsAtLeast(clickedBlockStack, 1))) {
								return;
							}
							player.sendMessage(loc.getBlockX()+","+loc.getBlockY()+","+loc.getBlockZ());
							block.setType(clickedBlock.getType());
							block.setData(clickedBlock.getData());
							if(!player.getGameMode().equals(GameMode.CREATIVE)) {
								// Survival pays one block per target, and the held wand gains one
								// damage point with a 50% chance per block.
								inv.removeItem(clickedBlockStack);
								stack.setDurability((short) (stack.getDurability() + (rand.nextBoolean() ? 1 : 0)));
							}
						}
					}
				}
			}
		}
	}
	
	/**
	 * Returns placement targets, capped at the wand size and at the matching blocks the player
	 * holds. It returns an empty list when a world, player or item lookup fails, or when the
	 * clicked block is air.
	 */
	public List<Location> getPotentialBlocks(Player bukkitPlayer, World bukkitWorld, Location loc, BlockFace bukkitFace) {
		net.minecraft.server.v1_11_R1.World world = Helper.getVanillaWorld(bukkitWorld);
		EntityPlayer player = Helper.getVanillaPlayer(bukkitPlayer);
		BlockPosition pos = Helper.getVanillaLocation(loc);
		EnumDirection face = Helper.getVanillaFace(bukkitFace);
		int maxBlocks = WandHelper.getWandSize(bukkitPlayer.getInventory().getItemInMainHand());
		List<Location> blocks = new ArrayList<Location>();
		if(world == null) {
			return blocks;
		}
		IBlockData blockId = Helper.getVanillaBlockState(bukkitWorld.getBlockAt(loc));
		if(blockId.getBlock().equals(Blocks.AIR)) {
			return blocks;
		}
		if(player == null) {
			return blocks;
		}
		// -1 means the block's item has no subtypes, so any data value matches.
		int data = -1;
		if(Item.getItemOf(blockId.getBlock()) == null) {
			return blocks;
		}
		boolean hasSubTypes = Item.getItemOf(blockId.getBlock()).q();
		if(hasSubTypes) {
			data = blockId.getBlock().toLegacyData(blockId);
		}
		// Count matching blocks the player can spend, capped at the wand size
		int numBlocks = 0;
		// For example, stacks of 40 and 30 with a wand size of 64 stop the scan at 64. In
		// creative, the first non-empty slot sets the full wand size.
		for(int i = 0;i<player.inventory.getSize();i++) {
			if(player.inventory.getItem(i) != null) {
				if((bukkitPlayer.getGameMode().equals(GameMode.CREATIVE) || player.inventory.getItem(i).getItem() == Item.getItemOf(blockId.getBlock())) && (data == -1 || data == player.inventory.getItem(i).getData())) {
					if(bukkitPlayer.getGameMode().equals(GameMode.CREATIVE)) {
						numBlocks = maxBlocks;
						break;
					}
					numBlocks+=player.inventory.getItem(i).getCount();
				}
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
		if(numBlocks > 0 && (blockId.getBlock().canPlace(world, new BlockPosition(pos.getX() + dx, pos.getY() + dy, pos.getZ() + dz), face) & pos.getY() + dy < 255)) {
			for(int j = 0;j < blocks.size() & blocks.size() < numBlocks;j++) {
				for(int ax = -mx;ax <= mx;ax++) {
					for(int ay = -my;ay <= my;ay++) {
						for(int az = -mz;az <= mz;az++) {
							Location temp = new Location(bukkitWorld, blocks.get(j).getBlockX() + ax, blocks.get(j).getBlockY() + ay, blocks.get(j).getBlockZ() + az);
							if(!canPlayerEdit(bukkitPlayer, temp)) {
								bukkitPlayer.sendMessage(temp.toString());
							}
							// A target is taken only if it is editable and open, not already
							// listed, and the block behind it matches the clicked block's type
							// and, for subtyped items, its data.
							if(blocks.size() < numBlocks && checkLocationPlacement(bukkitPlayer, temp) && !blocks.contains(temp) && bukkitWorld.getBlockAt(temp.getBlockX() - dx, temp.getBlockY() - dy, temp.getBlockZ() - dz).getType().equals(bukkitWorld.getBlockAt(loc).getType()) && (data == -1 || data == bukkitWorld.getBlockAt(temp.getBlockX() - dx, temp.getBlockY() - dy, temp.getBlockZ() - dz).getData())) {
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
	private boolean checkLocationPlacement(Player player, Location loc) {
		Material mat = loc.getWorld().getBlockAt(loc).getType();
		if(canPlayerEdit(player, loc) && (mat.equals(Material.AIR) || mat.equals(Material.WATER) || mat.equals(Material.STATIONARY_WATER) || mat.equals(Material.LAVA) || mat.equals(Material.STATIONARY_LAVA))) {
			return true;
		}
		return false;
	}
	
	/**
	 * Fires a BlockPlaceEvent for the location and returns its canBuild flag as listeners leave
	 * it.
	 */
	private boolean canPlayerEdit(Player player, Location loc) {
		Block block = loc.getBlock();
		BlockPlaceEvent blockEvent = new BlockPlaceEvent(block, block.getState(), null, block.getState().getData().toItemStack(1), player, false);
		Bukkit.getPluginManager().callEvent(blockEvent);
		return blockEvent.canBuild();
	}
	
}
