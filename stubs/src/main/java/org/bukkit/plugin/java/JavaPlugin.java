// Stand-in for the Bukkit 1.11 API: a plugin loaded from a jar, with the server it runs in, its
// plugin.yml commands, a logger and a settings object that the stand-in never stores.
package org.bukkit.plugin.java;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin extends Plugin implements CommandExecutor {
	/**
	 * Known while the plugin is being constructed, as on the server.
	 */
	private final Server server = Bukkit.getServer();
	private final FileConfiguration config = new FileConfiguration();
	private final Map<String, PluginCommand> commands = new HashMap<String, PluginCommand>();
	private String name;
	private File file;

	/**
	 * Called by the stand-in's loader right after construction, with the jar and its plugin.yml.
	 */
	@SuppressWarnings("unchecked")
	public final void init(File file, Map<String, Object> description) {
		this.file = file;
		this.name = (String) description.get("name");
		Map<String, Map<String, Object>> declared = (Map<String, Map<String, Object>>) description.get("commands");
		if (declared != null) {
			for (Map.Entry<String, Map<String, Object>> entry : declared.entrySet()) {
				String usage = entry.getValue() == null ? "" : String.valueOf(entry.getValue().get("usage"));
				commands.put(entry.getKey(), new PluginCommand(entry.getKey(), usage, this));
			}
		}
	}

	public Server getServer() {
		return server;
	}

	public String getName() {
		return name;
	}

	public Logger getLogger() {
		return Logger.getLogger(name);
	}

	protected File getFile() {
		return file;
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public FileConfiguration getConfig() {
		return config;
	}

	/**
	 * Empty here; Bukkit rereads config.yml.
	 */
	public void reloadConfig() {
	}

	/**
	 * Empty in this stub, unlike Bukkit, which writes the configuration to config.yml in the
	 * plugin's data folder.
	 */
	public void saveConfig() {
	}

	public void saveDefaultConfig() {
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
