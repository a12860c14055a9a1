// Stand-in for the Bukkit 1.11 API: a player's 36 storage slots (the first 9 the hotbar, one of
// them held), 4 armour slots and the off hand, slot 40. Stacks of up to 64 items.
package org.bukkit.inventory;

import java.util.HashMap;

import org.bukkit.Material;

public class PlayerInventory {
	private static final int OFF_HAND = 40;
	private final ItemStack[] slots = new ItemStack[41];
	private int heldSlot;

	public int getSize() {
		return slots.length;
	}

	public ItemStack getItem(int index) {
		return slots[index];
	}

	public void setItem(int index, ItemStack item) {
		slots[index] = item == null || item.getType() == Material.AIR || item.getAmount() <= 0 ? null : item.clone();
	}

	public void setHeldItemSlot(int slot) {
		// No 0 to 8 check; Bukkit throws for other slots.
		heldSlot = slot;
	}

	public ItemStack getItemInMainHand() {
		return slots[heldSlot] == null ? new ItemStack(Material.AIR, 0) : slots[heldSlot].clone();
	}

	public void setItemInMainHand(ItemStack item) {
		setItem(heldSlot, item);
	}

	public ItemStack getItemInOffHand() {
		return slots[OFF_HAND] == null ? new ItemStack(Material.AIR, 0) : slots[OFF_HAND].clone();
	}

	public void setItemInOffHand(ItemStack item) {
		setItem(OFF_HAND, item);
	}

	public boolean containsAtLeast(ItemStack item, int amount) {
		for (ItemStack slot : slots) {
			if (item.isSimilar(slot)) {
				amount -= slot.getAmount();
			}
		}
		return amount <= 0;
	}

	/**
	 * Fills stacks of the same kind first, then empty storage slots; gives back what did not fit,
	 * by argument index.
	 */
	public HashMap<Integer, ItemStack> addItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for (int i = 0; i < items.length; i++) {
			int amount = items[i].getAmount();
			for (int pass = 0; pass < 2 && amount > 0; pass++) {
				for (int s = 0; s < 36 && amount > 0; s++) {
					if (pass == 0 ? items[i].isSimilar(slots[s]) : slots[s] == null) {
						if (slots[s] == null) {
							slots[s] = items[i].clone();
							slots[s].setAmount(0);
						}
						// Every material stacks to 64 here; Bukkit uses the material's own
						// maximum, 1 for tools.
						int moved = Math.min(amount, 64 - slots[s].getAmount());
						slots[s].setAmount(slots[s].getAmount() + moved);
						amount -= moved;
					}
				}
			}
			if (amount > 0) {
				ItemStack rest = items[i].clone();
				rest.setAmount(amount);
				left.put(i, rest);
			}
		}
		return left;
	}

	/**
	 * Takes each item's amount from stacks of the same kind; gives back what could not be taken, by
	 * argument index.
	 */
	public HashMap<Integer, ItemStack> removeItem(ItemStack... items) {
		HashMap<Integer, ItemStack> left = new HashMap<Integer, ItemStack>();
		for (int i = 0; i < items.length; i++) {
			int amount = items[i].getAmount();
			for (int s = 0; s < slots.length && amount > 0; s++) {
				if (items[i].isSimilar(slots[s])) {
					int taken = Math.min(amount, slots[s].getAmount());
					slots[s].setAmount(slots[s].getAmount() - taken);
					amount -= taken;
					if (slots[s].getAmount() == 0) {
						slots[s] = null;
					}
				}
			}
			if (amount > 0) {
				ItemStack rest = items[i].clone();
				rest.setAmount(amount);
				left.put(i, rest);
			}
		}
		return left;
	}
}
