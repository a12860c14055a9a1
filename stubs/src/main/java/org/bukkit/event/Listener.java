// Stand-in for the Bukkit 1.11 API: a class whose @EventHandler methods receive events.
package org.bukkit.event;

public interface Listener {
}
