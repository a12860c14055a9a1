package selim.wands.events;

import java.util.List;

import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.BlockState;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

import selim.wands.WandHelper;
import selim.wands.WandHelper.EnumWandMaterial;
import selim.wands.WandHelper.EnumWandType;

/**
 * Base event for every wand use. All subclasses share the single static HandlerList below through
 * getHandlers and getHandlerList.
 */
public class WandUseEvent extends Event implements Cancellable
{
    // HandlerList stuff
    private static final HandlerList handlers = new HandlerList();
    
    // Cancellable stuff
    private boolean cancelled;
    
    // Wand properties
    private final Player player;
    /**
     * Null for WandBlockCheckEvent, which has no hand.
     */
    private final EquipmentSlot hand;
    private final Location location;    // Will be null for undo event
    private final ItemStack wand;
    private final EnumWandType wandType;
    private final EnumWandMaterial wandMaterial;
    
    public WandUseEvent(Player player, EquipmentSlot hand, Location loc, ItemStack wand)
    {
        this.player = player;
        this.hand = hand;
        this.location = loc;
        // Stored as a clone. The builder listener changes this copy's durability and then writes
        // it back into the hand.
        this.wand = wand.clone();
        // Type and material are read once, from the stack as passed in.
        this.wandType = WandHelper.getWandType(wand);
        this.wandMaterial = WandHelper.getWandMaterial(wand);
    }
    
    // ---------------
    // BLOCK CHECK EVENT
    // ---------------
    
    public static class WandBlockCheckEvent extends WandUseEvent
    {
        private Block placedBlock;
        private BlockFace face;
        
        /**
         * Fired once per target block to ask listeners whether the player may place there, and
         * cancelling refuses it. placedBlock is the live block at loc, already set to the new type
         * by the caller.
         */
        public WandBlockCheckEvent(Player player, Location loc, ItemStack wand,
                BlockFace face, Block placedBlock)
        {
            super(player, null, loc, wand);
            this.placedBlock = placedBlock;
            this.face = face;
        }
        
        public Block getState()
        {
            return placedBlock;
        }
        
        public BlockFace getFace()
        {
            return face;
        }
    }
    
    // ---------------
    // UNDO EVENT
    // ---------------
    
    public static class WandUndoEvent extends WandUseEvent
    {
        private List<BlockState> states;
        
        public WandUndoEvent(Player player, EquipmentSlot hand, ItemStack wand)
        {
            // Uses the block states stored on the wand itself.
            this(player, hand, wand, WandHelper.getUndoStates(wand));
        }
        
        public WandUndoEvent(Player player, EquipmentSlot hand, ItemStack wand, List<BlockState> states)
        {
            // Undo has no target location, so location is null.
            super(player, hand, null, wand);
            this.states = states;
        }
        
        public List<BlockState> getStates()
        {
            return states;
        }
    }
    
    // ---------------
    // MISC
    // ---------------
    
    public Player getPlayer()
    {
        return player;
    }
    
    public EquipmentSlot getHand()
    {
        return hand;
    }
    
    public ItemStack getWand()
    {
        return wand;
    }

    public Location getLocation()
    {
        return location;
    }
    
    public EnumWandType getType()
    {
        return wandType;
    }
    
    public EnumWandMaterial getMaterial()
    {
        return wandMaterial;
    }

    /**
     * returns the HandlerList for this Event.<br/>
     * Internal use only!
     *
     * @return HandlerList containing the List for this Event.
     */
    @Override
    public HandlerList getHandlers()
    {
        // Returns the shared list for every subclass too.
        return WandUseEvent.handlers;
    }

    /**
     * returns the HandlerList for this Event.<br/>
     * Only needed for internal use, bukkit uses it for internal purposes, nobody else should care about this.
     *
     * @return HandlerList containing the List for this Event.
     */
    public static HandlerList getHandlerList()
    {
        return WandUseEvent.handlers;
    }

    /**
     * Gets the cancellation state of this event. A cancelled event will not be executed in the server, but will still pass to other plugins
     *
     * @return boolean cancellation state
     */
    @Override
    public boolean isCancelled()
    {
        return this.cancelled;
    }

    /**
     * Sets the cancellation state of this event. A cancelled event will not be executed in the server, but will still pass to other plugins
     *
     * @param cancel true if you wish to cancel this event
     */
    @Override
    public void setCancelled(boolean cancel)
    {
       this.cancelled = cancel;
    }
}
