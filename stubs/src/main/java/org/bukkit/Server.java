// Stand-in for the Bukkit 1.11 API (CraftServer): one world, the online players, the recipes and
// the plugins' commands.
package org.bukkit;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.server.v1_11_R1.EntityPlayer;
import net.minecraft.server.v1_11_R1.MinecraftServer;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final PluginManager pluginManager = new PluginManager();
	private final MinecraftServer handle = new MinecraftServer();
	private final World world = new World("world");
	private final CommandSender console = new CommandSender(this, "console");
	private final Map<String, Player> players = new LinkedHashMap<String, Player>();
	private final List<Recipe> recipes = new ArrayList<Recipe>();

	public Server() {
		// Each new Server replaces the one Bukkit holds; the stub setServer allows that, while
		// Bukkit's throws once a server is set.
		Bukkit.setServer(this);
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public List<World> getWorlds() {
		return Arrays.asList(world);
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	/**
	 * The stand-in's own door: the named player, who joins in survival with an empty inventory if
	 * not yet online.
	 */
	public Player join(String name) {
		Player player = players.get(name);
		if (player == null) {
			player = new Player(this, name, world);
			players.put(name, player);
			world.getPlayers().add(player);
			handle.getPlayerList().players.add(new EntityPlayer(player));
		}
		return player;
	}

	public Collection<? extends Player> getOnlinePlayers() {
		return players.values();
	}

	public Player getPlayerExact(String name) {
		// Names match case-sensitively here, unlike Bukkit's getPlayerExact, which ignores case.
		return players.get(name);
	}

	public Player getPlayer(UUID id) {
		for (Player player : players.values()) {
			if (player.getUniqueId().equals(id)) {
				return player;
			}
		}
		return null;
	}

	public boolean addRecipe(Recipe recipe) {
		return recipes.add(recipe);
	}

	public Iterator<Recipe> recipeIterator() {
		return recipes.iterator();
	}

	public PluginCommand getPluginCommand(String name) {
		for (Plugin plugin : pluginManager.getPlugins()) {
			PluginCommand command = ((JavaPlugin) plugin).getCommand(name);
			if (command != null) {
				return command;
			}
		}
		return null;
	}

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] parts = commandLine.split(" ");
		PluginCommand command = getPluginCommand(parts[0]);
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		return command.execute(sender, parts[0], Arrays.copyOfRange(parts, 1, parts.length));
	}
}
