/*
 * Defines the contract for placing a block for a player, given the old and new locations and the
 * old block.
 */
package selim.wands.blockhandler;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public abstract class CustomBlockHandler {
	
	public abstract void place(Player placer, Location oldLocation, Location newLocation, Block oldBlock);

}
