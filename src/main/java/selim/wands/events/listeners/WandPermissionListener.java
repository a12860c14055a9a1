package selim.wands.events.listeners;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

import selim.wands.Helper;
import selim.wands.events.WandUseEvent.WandBlockCheckEvent;

/**
 * Vetoes block checks that Helper.canPlayerEdit refuses. The builder listener then skips that
 * block and tells the player once.
 */
public class WandPermissionListener implements Listener
{
    @EventHandler
    public void onWandUse(WandBlockCheckEvent event)
    {
        // If the player does not have permission to edit the block at
        // the specified location, the event is cancelled
        if (!Helper.canPlayerEdit(event.getPlayer(),
                event.getLocation(), event.getFace()))
        {
            event.setCancelled(true);
        }
    }
}
