/*
 * Registers as a Bukkit listener but declares no event handlers, so it reacts to no events.
 */
package selim.wands.events.listeners;

import org.bukkit.event.Listener;

public class SwappingWandListener implements Listener
{
}
