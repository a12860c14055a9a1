/*
 * Concrete Wand subclass that produces no item and takes no action when used.
 */
package selim.wands.wands;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

import selim.wands.WandHelper;

public class WandBuilder extends Wand {

	@Override
	public ItemStack getWand(WandHelper.EnumWandType w) {
		// Callers get null for every wand type, so they must check the result before using it.
		return null;
	}

	@Override
	public void onUse(World w, Player p, ItemStack hand, Location click) {
	}

}
