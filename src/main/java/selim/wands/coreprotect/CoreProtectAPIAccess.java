/*
 * Looks up the CoreProtect plugin's API once and passes block placement logs on to it.
 * getCoreProtect returns null unless the plugin is present, enabled and reports API version 4 or
 * higher.
 */
package selim.wands.coreprotect;

import net.coreprotect.CoreProtect;
import net.coreprotect.CoreProtectAPI;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.plugin.Plugin;

public class CoreProtectAPIAccess
{
    /**
     * Set once when the class is initialised, so the lookup runs on first use of this class and is
     * never repeated.
     */
    private static CoreProtectAPI API = getCoreProtect();
    
    protected static CoreProtectAPI getCoreProtect()
    {
        Plugin plugin = Bukkit.getServer().getPluginManager().getPlugin("CoreProtect");
        if (plugin == null || !(plugin instanceof CoreProtect)) return null;
        CoreProtectAPI api = ((CoreProtect) plugin).getAPI();
        if (!api.isEnabled()) return null;
        if (api.APIVersion() < 4) return null;
        return api;
    }
    
    protected static void logPlacement(String user, Location location, Material type, byte data)
    {
        API.logPlacement(user, location, type, data);
    }
}
