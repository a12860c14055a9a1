// Stand-in for the Bukkit 1.11 API.
package org.bukkit;

public enum GameMode {
	/**
	 * Bukkit also has ADVENTURE and SPECTATOR.
	 */
	SURVIVAL, CREATIVE
}
