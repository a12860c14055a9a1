// Stand-in for the Bukkit 1.11 API: what the server loads from a jar; JavaPlugin is the one kind.
package org.bukkit.plugin;

public abstract class Plugin {
}
