// Stand-in for the Bukkit 1.11 API: loads plugins from their jars through plugin.yml, enables and
// disables them, and passes events to the handlers registered for them.
package org.bukkit.plugin;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.jar.JarFile;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class PluginManager {
	private final Map<String, JavaPlugin> plugins = new LinkedHashMap<String, JavaPlugin>();

	public Plugin getPlugin(String name) {
		return plugins.get(name);
	}

	public Plugin[] getPlugins() {
		return plugins.values().toArray(new Plugin[0]);
	}

	public Plugin loadPlugin(File file) throws Exception {
		Map<String, Object> description;
		try (JarFile jar = new JarFile(file)) {
			description = new Yaml().load(jar.getInputStream(jar.getEntry("plugin.yml")));
		}
		ClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main"), true, loader).getDeclaredConstructor().newInstance();
		plugin.init(file, description);
		plugins.put(plugin.getName(), plugin);
		return plugin;
	}

	public void enablePlugin(Plugin plugin) {
		((JavaPlugin) plugin).onEnable();
	}

	/**
	 * Only runs onDisable, whereas Bukkit also unregisters the plugin's listeners.
	 */
	public void disablePlugin(Plugin plugin) {
		((JavaPlugin) plugin).onDisable();
	}

	/**
	 * Each public @EventHandler method joins the handler list of the event type it takes.
	 */
	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				try {
					HandlerList handlers = (HandlerList) method.getParameterTypes()[0].getMethod("getHandlerList").invoke(null);
					method.setAccessible(true);
					handlers.register(new RegisteredListener(plugin, listener, method));
				} catch (ReflectiveOperationException e) {
					throw new IllegalArgumentException("No handler list for " + method, e);
				}
			}
		}
	}

	/**
	 * A handler's exception reaches the caller here and stops the rest, whereas Bukkit logs it and
	 * goes on; priorities are not applied either.
	 */
	public void callEvent(Event event) {
		for (RegisteredListener listener : event.getHandlers().getRegisteredListeners()) {
			listener.callEvent(event);
		}
	}
}
