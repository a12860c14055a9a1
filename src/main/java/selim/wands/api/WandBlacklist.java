/*
 * Keeps a shared list of materials that wands must not act on, with duplicates skipped and
 * membership checked linearly.
 */
package selim.wands.api;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Material;

public class WandBlacklist 
{
	private static List<Material> MATERIAL_BLACKLIST = new ArrayList<Material>();

	public static void addToBlacklist(Material material) 
	{
		if (MATERIAL_BLACKLIST.contains(material))
			return;
		MATERIAL_BLACKLIST.add(material);
	}

	/**
	 * Duplicates within one call are also skipped.
	 */
	public static void addAllToBlacklist(Material... materials) 
	{
		for (Material material : materials) {
			if (MATERIAL_BLACKLIST.contains(material))
				continue;
			MATERIAL_BLACKLIST.add(material);
		}
	}
	
	public static boolean isBlacklisted(Material material) 
	{
		return MATERIAL_BLACKLIST.contains(material);
	}

}
