// Stand-in for the Bukkit 1.11 API: enchantments by id, and the registry that takes new ones.
package org.bukkit.enchantments;

import java.util.HashMap;
import java.util.Map;

public class Enchantment {
	private static final Map<Integer, Enchantment> BY_ID = new HashMap<Integer, Enchantment>();
	public static final Enchantment ARROW_FIRE = new Enchantment(50);

	private final int id;

	public Enchantment(int id) {
		this.id = id;
	}

	public int getId() {
		return id;
	}

	public static void registerEnchantment(Enchantment enchantment) {
		// No closed-registry check; Bukkit refuses once registration closes.
		if (BY_ID.containsKey(enchantment.id)) {
			throw new IllegalArgumentException("Cannot set already-set enchantment");
		}
		BY_ID.put(enchantment.id, enchantment);
	}
}
