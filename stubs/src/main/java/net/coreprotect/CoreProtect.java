// Stand-in for the CoreProtect plugin: loaded from the stand-in server's own jar (its plugin.yml)
// when the server starts with --coreprotect.
package net.coreprotect;

import org.bukkit.plugin.java.JavaPlugin;

public class CoreProtect extends JavaPlugin {
	private final CoreProtectAPI api = new CoreProtectAPI();

	public CoreProtectAPI getAPI() {
		return api;
	}
}
