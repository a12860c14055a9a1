/*
 * Guards CoreProtect logging with a flag set from outside. logPlacement calls CoreProtectAPIAccess
 * only while setHasCoreProtect(true) is in effect, so that class's static lookup never runs while
 * the flag stays false.
 */
package selim.wands.coreprotect;

import org.bukkit.Location;
import org.bukkit.Material;

public class CoreProtectHelper
{
    private static boolean hasCoreProtect;
    
    public static void setHasCoreProtect(boolean value)
    {
        hasCoreProtect = value;
    }
    
    public static boolean getHasCoreProtect()
    {
        return hasCoreProtect;
    }
    
    public static void logPlacement(String user, Location location, Material type, byte data)
    {
        if (hasCoreProtect) CoreProtectAPIAccess.logPlacement(user, location, type, data);
    }
}
