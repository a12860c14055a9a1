/*
 * Routes a right-click on a block made with a wand to wand events. It takes the stack from
 * whichever hand fired the event and cancels the vanilla interaction. Through Wands.MANAGER it
 * fires a use event, or an undo event when the player sneaks.
 */
package selim.wands;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

import selim.wands.events.BuilderWandUseEvent;
import selim.wands.events.WandUseEvent;

public class WandListener implements Listener {

	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {
		if(event.getAction() == Action.RIGHT_CLICK_BLOCK) {
			Player player = event.getPlayer();
			PlayerInventory inv = player.getInventory();
			ItemStack stack;
			switch(event.getHand()) {
			case HAND:
				stack = inv.getItemInMainHand();
				break;
			case OFF_HAND:
				stack = inv.getItemInOffHand();
				break;
			// An interaction with no main or off hand is ignored.
			default:
				return;
			}
			// Events get this copy, so handlers do not hold the player's actual stack.
			ItemStack tempS = stack.clone();
			if(WandHelper.isWand(tempS)) {
				event.setCancelled(true);
				if(!player.isSneaking()) {
					// Only BUILDER wands produce an event, and other types end with just the
					// cancellation.
					switch(WandHelper.getWandType(tempS)) {
					case BUILDER:
						Wands.MANAGER.callEvent(new BuilderWandUseEvent(player, event.getHand(), event.getClickedBlock().getLocation(), tempS, event.getBlockFace()));
						break;
					default:
						break;
					
					}
				} else {
					switch(WandHelper.getWandType(tempS)) {
					case BUILDER:
						// Sneaking with a builder wand fires the undo event, which carries no
						// block location or face.
						Wands.MANAGER.callEvent(new WandUseEvent.WandUndoEvent(player, event.getHand(), tempS));
						break;
					default:
						break;
					}
				}
			}
		}
	}
	
}
