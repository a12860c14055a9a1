// Stand-in for the Bukkit 1.11 API: the plugin's settings; the Wands plugin keeps none.
package org.bukkit.configuration.file;

public class FileConfiguration {
}
