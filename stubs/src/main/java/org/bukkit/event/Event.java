// Stand-in for the Bukkit 1.11 API: every event gives the list of handlers that receive it.
package org.bukkit.event;

public abstract class Event {
	public abstract HandlerList getHandlers();
}
