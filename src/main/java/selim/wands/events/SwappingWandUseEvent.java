/*
 * Carries a swapping wand use: the WandUseEvent data plus the clicked face and whether the use
 * selects or places. That choice is held in the nested EnumSwappingUseType.
 */
package selim.wands.events;

import org.bukkit.Location;
import org.bukkit.block.BlockFace;
import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

public class SwappingWandUseEvent extends WandUseEvent
{
    private BlockFace face;
    private EnumSwappingUseType type;
    
    /**
     * SELECT and PLACE are the two kinds of swapping use that a listener can tell apart through
     * getUseType.
     */
    public enum EnumSwappingUseType
    {
        SELECT, PLACE
    }
    
    public SwappingWandUseEvent(Player player, EquipmentSlot hand, Location loc, ItemStack wand,
            BlockFace face, EnumSwappingUseType type)
    {
        super(player, hand, loc, wand);
        this.face = face;
        this.type = type;
    }
    
    public BlockFace getFace()
    {
        return face;
    }
    
    public EnumSwappingUseType getUseType()
    {
        return type;
    }
}
