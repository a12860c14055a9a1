// Stand-in for the Bukkit 1.11 API: one handler method of a plugin's listener, called only with
// events its parameter type accepts.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.bukkit.event.Event;
import org.bukkit.event.Listener;

public class RegisteredListener {
	private final Plugin plugin;
	private final Listener listener;
	private final Method method;

	public RegisteredListener(Plugin plugin, Listener listener, Method method) {
		this.plugin = plugin;
		this.listener = listener;
		this.method = method;
	}

	public Plugin getPlugin() {
		return plugin;
	}

	public void callEvent(Event event) {
		if (!method.getParameterTypes()[0].isInstance(event)) {
			return;
		}
		try {
			method.invoke(listener, event);
		} catch (InvocationTargetException e) {
			throw new IllegalStateException("Could not pass event " + event.getClass().getSimpleName(), e.getCause());
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
