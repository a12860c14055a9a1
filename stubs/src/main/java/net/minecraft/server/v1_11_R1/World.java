// Stand-in for the Minecraft 1.11 server internals (v1_11_R1): the server's view of a Bukkit world.
package net.minecraft.server.v1_11_R1;

public class World {
	private final org.bukkit.World world;

	public World(org.bukkit.World world) {
		this.world = world;
	}

	public org.bukkit.World getWorld() {
		return world;
	}
}
