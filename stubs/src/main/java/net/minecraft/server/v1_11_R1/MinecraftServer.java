// Stand-in for the Minecraft 1.11 server internals (v1_11_R1): the running server.
package net.minecraft.server.v1_11_R1;

public class MinecraftServer {
	private static MinecraftServer server;
	private final PlayerList playerList = new PlayerList();

	public MinecraftServer() {
		server = this;
	}

	public static MinecraftServer getServer() {
		return server;
	}

	public PlayerList getPlayerList() {
		return playerList;
	}
}
