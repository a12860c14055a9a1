// Stand-in for the CoreProtect API: records each logged placement by printing it.
package net.coreprotect;

import org.bukkit.Location;
import org.bukkit.Material;

public class CoreProtectAPI {
	public boolean isEnabled() {
		return true;
	}

	public int APIVersion() {
		return 4;
	}

	public boolean logPlacement(String user, Location location, Material type, byte data) {
		System.out.println("[CoreProtect] " + user + " placed " + type + ":" + data + " at " + location.getBlockX() + " "
				+ location.getBlockY() + " " + location.getBlockZ());
		return true;
	}
}
