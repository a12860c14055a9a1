// Stand-in for the Bukkit 1.11 API: a stack of one material, with a durability (the data value)
// and an item meta, none until one is set.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.material.MaterialData;

import net.minecraft.server.v1_11_R1.NBTTagCompound;

public class ItemStack implements Cloneable {
	private final Material type;
	private int amount;
	private short durability;
	private ItemMeta meta;

	public ItemStack(Material type) {
		this(type, 1);
	}

	public ItemStack(Material type, int amount) {
		this(type, amount, (short) 0);
	}

	public ItemStack(Material type, int amount, short durability) {
		this.type = type;
		this.amount = amount;
		this.durability = durability;
	}

	public Material getType() {
		return type;
	}

	public int getAmount() {
		return amount;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public short getDurability() {
		return durability;
	}

	public void setDurability(short durability) {
		this.durability = durability;
	}

	public MaterialData getData() {
		return new MaterialData(type, (byte) durability);
	}

	public boolean hasItemMeta() {
		return meta != null;
	}

	/**
	 * A copy; changes reach the stack only through setItemMeta.
	 */
	public ItemMeta getItemMeta() {
		// Never null here; Bukkit gives null for AIR.
		return new ItemMeta(meta == null ? new NBTTagCompound() : (NBTTagCompound) meta.tag.clone());
	}

	public boolean setItemMeta(ItemMeta itemMeta) {
		meta = itemMeta == null ? null : new ItemMeta((NBTTagCompound) itemMeta.tag.clone());
		return true;
	}

	/**
	 * The same material, durability and meta, whatever the amount.
	 */
	public boolean isSimilar(ItemStack stack) {
		return stack != null && type == stack.type && durability == stack.durability
				&& getItemMeta().tag.equals(stack.getItemMeta().tag);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof ItemStack && isSimilar((ItemStack) obj) && amount == ((ItemStack) obj).amount;
	}

	@Override
	public int hashCode() {
		// Bukkit also hashes the amount and the meta.
		return type.hashCode() * 31 + durability;
	}

	@Override
	public ItemStack clone() {
		ItemStack stack = new ItemStack(type, amount, durability);
		stack.setItemMeta(meta);
		return stack;
	}
}
