// Stand-in for the Bukkit 1.11 API: an item's name, flags, enchantments and other tags, kept in the
// NBT compound the server stores with the item.
package org.bukkit.inventory.meta;

import net.minecraft.server.v1_11_R1.NBTTagCompound;

import org.bukkit.enchantments.Enchantment;
import org.bukkit.inventory.ItemFlag;

public class ItemMeta {
	/**
	 * The server's own view of this meta, copied by CraftItemStack.
	 */
	public final NBTTagCompound tag;

	public ItemMeta(NBTTagCompound tag) {
		this.tag = tag;
	}

	public String getDisplayName() {
		return (String) tag.get("Name");
	}

	public void setDisplayName(String name) {
		tag.put("Name", name);
	}

	public void addItemFlags(ItemFlag... flags) {
		for (ItemFlag flag : flags) {
			tag.put("HideFlags." + flag.name(), true);
		}
	}

	public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
		// Level limits are not checked, and a changed level returns false, unlike Bukkit.
		return tag.put("ench." + enchantment.getId(), level) == null;
	}

	public boolean isUnbreakable() {
		return tag.containsKey("Unbreakable");
	}

	public void setUnbreakable(boolean unbreakable) {
		if (unbreakable) {
			tag.put("Unbreakable", true);
		} else {
			tag.remove("Unbreakable");
		}
	}
}
