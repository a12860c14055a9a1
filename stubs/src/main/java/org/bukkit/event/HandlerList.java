// Stand-in for the Bukkit 1.11 API: the handlers registered for one kind of event, in the order
// they were registered.
package org.bukkit.event;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.RegisteredListener;

public class HandlerList {
	private static final List<HandlerList> ALL = new ArrayList<HandlerList>();
	/**
	 * Kept in registration order; Bukkit sorts handlers by priority.
	 */
	private final List<RegisteredListener> handlers = new ArrayList<RegisteredListener>();

	public HandlerList() {
		ALL.add(this);
	}

	public void register(RegisteredListener listener) {
		handlers.add(listener);
	}

	public RegisteredListener[] getRegisteredListeners() {
		return handlers.toArray(new RegisteredListener[0]);
	}

	public static void unregisterAll(Plugin plugin) {
		for (HandlerList list : ALL) {
			for (RegisteredListener listener : list.getRegisteredListeners()) {
				if (listener.getPlugin() == plugin) {
					list.handlers.remove(listener);
				}
			}
		}
	}
}
