// Stand-in for the Bukkit 1.11 API: a command a plugin declares in its plugin.yml; with no
// executor set, the plugin's own onCommand runs it.
package org.bukkit.command;

import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class PluginCommand extends Command {
	private final JavaPlugin owner;
	private CommandExecutor executor;
	private TabCompleter completer;

	public PluginCommand(String name, String usage, JavaPlugin owner) {
		super(name, usage);
		this.owner = owner;
	}

	public void setExecutor(CommandExecutor executor) {
		this.executor = executor;
	}

	public void setTabCompleter(TabCompleter completer) {
		this.completer = completer;
	}

	public boolean execute(CommandSender sender, String label, String[] args) {
		return (executor == null ? owner : executor).onCommand(sender, this, label, args);
	}

	public List<String> tabComplete(CommandSender sender, String alias, String[] args) {
		// No completer gives null here; Bukkit falls back to player names.
		return completer == null ? null : completer.onTabComplete(sender, this, alias, args);
	}
}
