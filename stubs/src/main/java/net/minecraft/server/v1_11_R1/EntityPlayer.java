// Stand-in for the Minecraft 1.11 server internals (v1_11_R1): the server's view of an online player.
package net.minecraft.server.v1_11_R1;

import java.util.UUID;

import org.bukkit.entity.Player;

public class EntityPlayer {
	private final UUID uniqueID;
	public final World world;
	public final PlayerInventory inventory;

	public EntityPlayer(Player player) {
		this.uniqueID = player.getUniqueId();
		this.world = new World(player.getWorld());
		this.inventory = new PlayerInventory(player.getInventory());
	}

	public UUID getUniqueID() {
		return uniqueID;
	}

	/**
	 * Swings the arm of that hand: an animation for the clients watching, and the stand-in has none.
	 */
	public void a(EnumHand hand) {
	}
}
