/*
 * Abstract base that each wand extends to supply its item for a given wand type and its use
 * behavior.
 */
package selim.wands.wands;

import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

import selim.wands.WandHelper;

public abstract class Wand {
	public abstract ItemStack getWand(WandHelper.EnumWandType w);
	public abstract void onUse(World w, Player p, ItemStack hand, Location click);
}
