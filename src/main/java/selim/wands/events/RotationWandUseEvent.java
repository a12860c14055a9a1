/*
 * Marks a rotation wand use and carries only the player, hand, location and wand that WandUseEvent
 * keeps.
 */
package selim.wands.events;

import org.bukkit.Location;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

public class RotationWandUseEvent extends WandUseEvent
{
    public RotationWandUseEvent(Player player, EquipmentSlot hand, Location loc, ItemStack wand, BlockFace face)
    {
        super(player, hand, loc, wand);
    }
}
