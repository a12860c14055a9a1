/*
 * Carries out a builder wand use by copying the clicked block into each position that
 * WandHelper.getPotentialBlocks returns. At each position the copy is placed briefly and a
 * WandBlockCheckEvent is fired through Wands.MANAGER, so permission listeners can cancel it. The
 * old block is then restored before anything is decided. An accepted position is logged through
 * CoreProtectHelper, costs one matching item outside creative, and may wear the wand. Afterwards
 * the wand goes back into the hand it came from, and the final states of all positions are stored
 * on it for WandUndoListener.
 */
package selim.wands.events.listeners;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.block.BlockState;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;

import selim.wands.Helper;
import selim.wands.WandHelper;
import selim.wands.WandHelper.EnumWandMaterial;
import selim.wands.Wands;
import selim.wands.coreprotect.CoreProtectHelper;
import selim.wands.events.BuilderWandUseEvent;
import selim.wands.events.WandUseEvent.WandBlockCheckEvent;

public class BuilderWandListener implements Listener
{
    /**
     * Source of the coin flip that decides whether a placement costs the wand one point of
     * durability.
     */
    private Random rand = new Random();
    
    @EventHandler
    public void onWandUse(BuilderWandUseEvent event)
    {
        if (event.isCancelled()) return;
        Player player = event.getPlayer();
        PlayerInventory inv = player.getInventory();
        ItemStack wand = event.getWand();
        EnumWandMaterial material = WandHelper.getWandMaterial(wand);
        BlockFace face = event.getFace();
        World world = player.getWorld();
        Block clickedBlock = world.getBlockAt(event.getLocation());
        Location blockPos = clickedBlock.getLocation();
        
        // Positions to fill; a null result ends the use with nothing placed and no change to the
        // wand.
        List<Location> blocks = WandHelper.getPotentialBlocks(player, world, blockPos, face, wand);
        
        // One item of the clicked block's type and data, used both for the inventory check and as
        // the item removed for each placement.
        ItemStack clickedBlockStack = clickedBlock.getState().getData().toItemStack(1);
        
        if (blocks != null)
        {
            // Keeps the refusal message to one per use, even when many positions are refused.
            boolean hasReceivedPermMsg = false;
            for (Location loc : blocks)
            {
                Block block = world.getBlockAt(loc);
                Material oldMaterial = block.getType();
                byte oldMeta = block.getData();
                
                // The copy is placed before the check so that the Block handed to the event shows
                // what would stand there once placed.
                block.setType(clickedBlock.getType());
                block.setData(clickedBlock.getData());
                
                WandBlockCheckEvent editEvent = new WandBlockCheckEvent(player,
                        loc, wand, face, world.getBlockAt(loc));
                Wands.MANAGER.callEvent(editEvent);
                
                // Restored right after the event returns, so a refused or unaffordable position
                // keeps its old block.
                block.setType(oldMaterial);
                block.setData(oldMeta);
                
                if (editEvent.isCancelled())
                {
                    if (!hasReceivedPermMsg)
                    {
                        player.sendMessage(ChatColor.RED + "You cannot do this here." + ChatColor.RESET);
                        hasReceivedPermMsg = true;
                    }
                    continue;
                }
                
                // The wand is used up
                if (wand.getDurability() > WandHelper.getWandDurability(material))
                {
                    // Clearing the wand ends the loop, and the null later empties the hand the
                    // wand was used from.
                    wand = null;
                    break;
                }
                
                // Outside creative, the first position the player cannot pay for stops the whole
                // loop, so later positions are not tried at all.
                if (!(player.getGameMode().equals(GameMode.CREATIVE)
                        || player.getInventory().containsAtLeast(clickedBlockStack, 1)))
                {
                    break;
                }
                
                // Logged as soon as the position passes the checks above, ahead of the item
                // removal.
                CoreProtectHelper.logPlacement(player.getName(), loc, clickedBlock.getType(), clickedBlock.getData());
                
                Helper.playerSwingArm(player);
                
                // Creative always places; otherwise a placement happens only if Helper.removeItem
                // reports that it took the item.
                boolean shouldPlace = false;
                if (player.getGameMode().equals(GameMode.CREATIVE))
                {
                    shouldPlace = true;
                }
                else if (Helper.removeItem(inv, clickedBlockStack))
                {
                    shouldPlace = true;
                }
                
                if (shouldPlace)
                {
                    if (!(player.getGameMode().equals(GameMode.CREATIVE)
                            || WandHelper.isWandUnbreaking(wand)))
                    {
                        // Wear is a coin flip: nextBoolean adds 1 or 0, so ten placements cost
                        // about five points on average. Creative use and unbreaking wands take
                        // none.
                        wand.setDurability((short) (wand.getDurability() + (rand.nextBoolean() ? 1 : 0)));
                    }
                    
                    block.setType(clickedBlock.getType());
                    block.setData(clickedBlock.getData());
                }
                else
                {
                    block.setType(oldMaterial);
                    block.setData(oldMeta);
                }
            }
            
            // event.getWand() is a clone made by WandUseEvent, so durability changes reach the
            // player only when the wand is put back in the slot it was used from.
            switch (event.getHand())
            {
                case HAND: inv.setItemInMainHand(wand); break;
                case OFF_HAND: inv.setItemInOffHand(wand); break;
                default: break;
            }
            
            // Every position is captured, placed or not, so the undo list also holds untouched
            // spots; WandUndoListener passes over those that hold air or liquid or that have
            // changed since.
            List<BlockState> states = new ArrayList<BlockState>();
            for (Location loc : blocks) states.add(world.getBlockAt(loc).getState());
            WandHelper.setUndoStates(wand, states);
        }
    }
}
