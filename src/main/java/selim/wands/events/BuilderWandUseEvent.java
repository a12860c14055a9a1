/*
 * Carries a builder wand use: the player, hand, location and wand that WandUseEvent keeps, plus
 * the clicked face. BuilderWandListener uses that face to find target blocks and passes it on to
 * each WandBlockCheckEvent.
 */
package selim.wands.events;

import org.bukkit.Location;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

public class BuilderWandUseEvent extends WandUseEvent
{
    private BlockFace face;
    
    public BuilderWandUseEvent(Player player, EquipmentSlot hand, Location loc, ItemStack wand, BlockFace face)
    {
        super(player, hand, loc, wand);
        this.face = face;
    }
    
    public BlockFace getFace()
    {
        return face;
    }
}
