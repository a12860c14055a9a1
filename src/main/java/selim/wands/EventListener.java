/*
 * Turns a right-click on a block with a builder wand in the main hand into block placement. The
 * interaction is cancelled, and unless the player sneaks, WandHelper supplies the target
 * locations. Each one gets the clicked block's type and data. Outside creative mode, each
 * placement uses up one matching item and may wear the wand.
 */
package selim.wands;

import java.util.List;
import java.util.Random;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

public class EventListener implements Listener {
	
	private Random rand = new Random();

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {
		if(event.getAction() == Action.RIGHT_CLICK_BLOCK) {
			Player player = event.getPlayer();
			PlayerInventory inv = player.getInventory();
			ItemStack stack;
			stack = inv.getItemInMainHand();
			// The type check sees a copy with durability 0, so wear on the wand does not change
			// its type, and the held stack is left as it is.
			ItemStack tempS = stack.clone();
			tempS.setDurability((short) 0);
			if(WandHelper.getWandType(tempS) != null && WandHelper.getWandType(tempS).equals(WandHelper.EnumWandType.BUILDER)) {
				event.setCancelled(true);
				if(!player.isSneaking()) {
					BlockFace face = event.getBlockFace();
					World world = player.getWorld();
					Block clickedBlock = world.getBlockAt(event.getClickedBlock().getLocation());
					Location blockPos = clickedBlock.getLocation();
					List<Location> blocks = WandHelper.getPotentialBlocks(player, world, blockPos, face, stack);
					// This one-item stack of the clicked block's data serves both the inventory
					// check and the removal below.
					ItemStack clickedBlockStack = clickedBlock.getState().getData().toItemStack(1);
					if(blocks != null) {
						for(Location loc:blocks) {
							Block block = world.getBlockAt(loc);
							// Running out of items ends the whole loop at that location, and
							// blocks already placed stay.
							if(!(player.getGameMode().equals(GameMode.CREATIVE) || player.getInventory().containsAtLeast(clickedBlockStack, 1))) {
								return;
							}
							// Sends the player the integer coordinates of each block about to be
							// placed.
							player.sendMessage(loc.getBlockX()+","+loc.getBlockY()+","+loc.getBlockZ());
							block.setType(clickedBlock.getType());
							block.setData(clickedBlock.getData());
							if(!player.getGameMode().equals(GameMode.CREATIVE)) {
								inv.removeItem(clickedBlockStack);
								// A coin flip adds 0 or 1 durability per block, so about half the
								// placed blocks wear the wand.
								stack.setDurability((short) (stack.getDurability() + (rand.nextBoolean() ? 1 : 0)));
							}
						}
					}
				}
			}
		}
	}
	
}
