// Stand-in for the Bukkit 1.11 API: the two hands an interaction comes from.
package org.bukkit.inventory;

public enum EquipmentSlot {
	/**
	 * Bukkit also lists the four armour slots.
	 */
	HAND, OFF_HAND
}
