// Stand-in for the Bukkit 1.11 API: one world of blocks, AIR wherever nothing was set.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

public class World {
	private final String name;
	private final Map<Location, Block> blocks = new HashMap<Location, Block>();
	private final List<Player> players = new ArrayList<Player>();

	public World(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public Block getBlockAt(int x, int y, int z) {
		Location location = new Location(this, x, y, z);
		Block block = blocks.get(location);
		if (block == null) {
			block = new Block(location);
			blocks.put(location, block);
		}
		return block;
	}

	public Block getBlockAt(Location location) {
		return getBlockAt(location.getBlockX(), location.getBlockY(), location.getBlockZ());
	}

	/**
	 * Returns the live list Server.join adds to; CraftBukkit's world returns a fresh list each
	 * call.
	 */
	public List<Player> getPlayers() {
		return players;
	}
}
