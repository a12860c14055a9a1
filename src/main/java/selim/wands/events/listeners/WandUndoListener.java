package selim.wands.events.listeners;

import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

import selim.wands.events.WandUseEvent.WandUndoEvent;

/**
 * Answers every undo request with a chat message and always cancels the event, so no block changes
 * here.
 */
public class WandUndoListener implements Listener
{
    @EventHandler
    public void onWandUndo(WandUndoEvent event)
    {
        if (event.getStates().isEmpty())
            event.getPlayer().sendMessage(ChatColor.RED + "Nothing to undo." + ChatColor.RESET);
        else
            event.getPlayer().sendMessage(ChatColor.RED + "Undo is not yet implemented." + ChatColor.RESET);
        // TODO: Implement undo here
        event.setCancelled(true);
    }
}
