// Stand-in for the maker's core plugin: the base class of the Wands plugin, which names the
// lowest core version it runs on.
package selim.core;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class SelimCorePlugin extends JavaPlugin {
	public abstract double getMinimumCoreVersion();
}
