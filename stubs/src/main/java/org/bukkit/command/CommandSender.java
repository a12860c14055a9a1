// Stand-in for the Bukkit 1.11 API: who runs a command; the server console is one. A message
// prints as "[name] text", colour codes stripped.
package org.bukkit.command;

import org.bukkit.ChatColor;
import org.bukkit.Server;

public class CommandSender {
	private final Server server;
	private final String name;

	public CommandSender(Server server, String name) {
		this.server = server;
		this.name = name;
	}

	public Server getServer() {
		return server;
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + ChatColor.stripColor(message));
	}
}
