package selim.wands.events.listeners;

import java.util.ArrayList;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

import selim.wands.WandHelper;
import selim.wands.events.WandUseEvent.WandUndoEvent;

/**
 * Takes back a wand's last use: each stored block that still stands as it was placed turns back to
 * air, in survival with its item returned, and the wand is left with nothing to undo.
 */
public class WandUndoListener implements Listener
{
    @EventHandler
    public void onWandUndo(WandUndoEvent event)
    {
        if (event.isCancelled()) return;
        Player player = event.getPlayer();
        if (event.getStates().isEmpty())
            event.getPlayer().sendMessage(ChatColor.RED + "Nothing to undo." + ChatColor.RESET);
        else
        {
            for (BlockState state : event.getStates())
            {
                Block block = state.getBlock();
                Material type = state.getType();
                // Refused and unreached positions were stored open, and a block changed since
                // stays.
                if (type == Material.AIR || type == Material.WATER || type == Material.STATIONARY_WATER
                        || type == Material.LAVA || type == Material.STATIONARY_LAVA
                        || block.getType() != type || block.getData() != state.getRawData())
                    continue;
                block.setType(Material.AIR);
                if (!player.getGameMode().equals(GameMode.CREATIVE))
                    player.getInventory().addItem(state.getData().toItemStack(1));
            }
            WandHelper.setUndoStates(event.getWand(), new ArrayList<BlockState>());
        }
        event.setCancelled(true);
    }
}
