// Stand-in for the Bukkit 1.11 API: an online player with an inventory, a game mode and the
// sneaking and operator flags.
package org.bukkit.entity;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

import org.bukkit.GameMode;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.PlayerInventory;

public class Player extends CommandSender {
	private final UUID uuid;
	private final World world;
	private final PlayerInventory inventory = new PlayerInventory();
	private GameMode gameMode = GameMode.SURVIVAL;
	private boolean sneaking;
	private boolean op;

	public Player(Server server, String name, World world) {
		super(server, name);
		// Derived from the name bytes alone, whereas a real server takes it from the account or,
		// offline, from "OfflinePlayer:" and the name.
		this.uuid = UUID.nameUUIDFromBytes(name.getBytes(StandardCharsets.UTF_8));
		this.world = world;
	}

	public UUID getUniqueId() {
		return uuid;
	}

	public String getDisplayName() {
		return getName();
	}

	public World getWorld() {
		return world;
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public GameMode getGameMode() {
		return gameMode;
	}

	public void setGameMode(GameMode gameMode) {
		this.gameMode = gameMode;
	}

	public boolean isSneaking() {
		return sneaking;
	}

	public void setSneaking(boolean sneaking) {
		this.sneaking = sneaking;
	}

	public boolean isOp() {
		return op;
	}

	public void setOp(boolean op) {
		this.op = op;
	}
}
