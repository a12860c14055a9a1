/*
 * A block handler whose place method has an empty body, so calling it changes nothing.
 */
package selim.wands.blockhandler;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class SkullBlockHandler extends CustomBlockHandler {

	@Override
	public void place(Player placer, Location oldLocation, Location newLocation, Block oldBlock) {}

}
