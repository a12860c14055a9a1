// Stand-in for CraftBukkit 1.11: copies between Bukkit and server item stacks; the item meta and
// the NBT tag are the same values, and a stack without meta has no tag.
package org.bukkit.craftbukkit.v1_11_R1.inventory;

import net.minecraft.server.v1_11_R1.Item;
import net.minecraft.server.v1_11_R1.ItemStack;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public final class CraftItemStack {
	public static org.bukkit.inventory.ItemStack asBukkitCopy(ItemStack original) {
		org.bukkit.inventory.ItemStack stack = new org.bukkit.inventory.ItemStack(Material.getMaterial(Item.getId(original.getItem())),
				original.getCount(), (short) original.getData());
		if (original.getTag() != null) {
			stack.setItemMeta(new ItemMeta(original.getTag()));
		}
		return stack;
	}

	public static ItemStack asNMSCopy(org.bukkit.inventory.ItemStack original) {
		if (original == null || original.getType() == Material.AIR) {
			return new ItemStack(Item.getById(0), 0, 0);
		}
		ItemStack stack = new ItemStack(Item.getById(original.getType().getId()), original.getAmount(), original.getDurability());
		if (original.hasItemMeta()) {
			stack.setTag(original.getItemMeta().tag);
		}
		return stack;
	}
}
