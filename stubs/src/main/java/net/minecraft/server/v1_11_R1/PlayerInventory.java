// Stand-in for the Minecraft 1.11 server internals (v1_11_R1): the server's view of a player's inventory; an empty slot
// gives an empty stack, never null.
package net.minecraft.server.v1_11_R1;

import org.bukkit.craftbukkit.v1_11_R1.inventory.CraftItemStack;

public class PlayerInventory {
	private final org.bukkit.inventory.PlayerInventory inventory;

	public PlayerInventory(org.bukkit.inventory.PlayerInventory inventory) {
		this.inventory = inventory;
	}

	public int getSize() {
		return inventory.getSize();
	}

	public ItemStack getItem(int index) {
		return CraftItemStack.asNMSCopy(inventory.getItem(index));
	}
}
