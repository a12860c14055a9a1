// Stand-in for the Minecraft 1.11 server's start: loads the plugin jars named on the command line
// (--coreprotect: the CoreProtect stand-in), enables them, then plays the lines read from standard
// input until "stop" or the end of input, and disables the plugins.
package org.bukkit.craftbukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.List;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.block.Block;
import org.bukkit.block.BlockFace;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.Recipe;
import org.bukkit.inventory.ShapedRecipe;
import org.bukkit.plugin.Plugin;

public final class Main {
	private static Server server;

	public static void main(String[] args) throws Exception {
		start(args);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine()) {
			try {
				execute(line);
			} catch (RuntimeException e) {
				System.out.println("Error: " + e);
				e.printStackTrace();
			}
		}
		stop();
	}

	public static Server start(String... args) throws Exception {
		server = new Server();
		// Each argument names one plugin jar to load, whereas the real server reads its arguments
		// as options and loads the jars it finds in its plugins folder.
		for (String arg : args) {
			File jar = arg.equals("--coreprotect") ? new File(Main.class.getProtectionDomain().getCodeSource().getLocation().toURI()) : new File(arg);
			server.getPluginManager().loadPlugin(jar);
		}
		for (Plugin plugin : server.getPluginManager().getPlugins()) {
			server.getPluginManager().enablePlugin(plugin);
		}
		System.out.println("Done: " + server.getPluginManager().getPlugins().length + " plugin(s) enabled");
		return server;
	}

	public static void stop() {
		Plugin[] plugins = server.getPluginManager().getPlugins();
		for (int i = plugins.length - 1; i >= 0; i--) {
			server.getPluginManager().disablePlugin(plugins[i]);
		}
	}

	/**
	 * One console line: a player's (or the console's) command, tab completion, click, item or game
	 * mode, or a block of the world to set or read, or the recipes to list.
	 */
	public static void execute(String line) {
		String[] w = line.trim().split("\\s+");
		World world = server.getWorlds().get(0);
		if (w[0].equals("set")) {
			String[] type = w[4].split(":");
			Block block = world.getBlockAt(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]));
			block.setType(Material.valueOf(type[0].toUpperCase()));
			block.setData(type.length > 1 ? Byte.parseByte(type[1]) : 0);
		} else if (w[0].equals("get")) {
			int[] c = new int[6];
			for (int i = 0; i < 6; i++) {
				c[i] = Integer.parseInt(w[w.length > 4 ? i + 1 : i % 3 + 1]);
			}
			for (int x = Math.min(c[0], c[3]); x <= Math.max(c[0], c[3]); x++) {
				for (int y = Math.min(c[1], c[4]); y <= Math.max(c[1], c[4]); y++) {
					for (int z = Math.min(c[2], c[5]); z <= Math.max(c[2], c[5]); z++) {
						Block block = world.getBlockAt(x, y, z);
						if (w.length < 5 || block.getType() != Material.AIR) {
							System.out.println(x + " " + y + " " + z + " " + block.getType() + ":" + block.getData());
						}
					}
				}
			}
		} else if (w[0].equals("recipes")) {
			for (java.util.Iterator<Recipe> it = server.recipeIterator(); it.hasNext();) {
				ShapedRecipe recipe = (ShapedRecipe) it.next();
				StringBuilder text = new StringBuilder(describe(recipe.getResult())).append(" ").append(Arrays.toString(recipe.getShape()));
				for (java.util.Map.Entry<Character, ItemStack> ingredient : recipe.getIngredientMap().entrySet()) {
					text.append(" ").append(ingredient.getKey()).append("=").append(ingredient.getValue().getType());
				}
				System.out.println(text);
			}
		} else if (w.length > 1) {
			CommandSender sender = w[0].equals("console") ? server.getConsoleSender() : server.join(w[0]);
			if (w[1].startsWith("/")) {
				server.dispatchCommand(sender, line.substring(line.indexOf('/') + 1).trim());
			} else if (w[1].equals("tab")) {
				String[] parts = line.substring(line.indexOf('/') + 1).split(" ", -1);
				List<String> completions = server.getPluginCommand(parts[0]).tabComplete(sender, parts[0], Arrays.copyOfRange(parts, 1, parts.length));
				System.out.println("[" + sender.getName() + "] tab: " + completions);
			} else {
				player((Player) sender, w);
			}
		} else {
			System.out.println("Unknown line: " + line);
		}
	}

	private static void player(Player player, String[] w) {
		PlayerInventory inventory = player.getInventory();
		if (w[1].equals("click")) {
			Block block = player.getWorld().getBlockAt(Integer.parseInt(w[2]), Integer.parseInt(w[3]), Integer.parseInt(w[4]));
			BlockFace face = BlockFace.valueOf(w[5].toUpperCase());
			player.setSneaking(w.length > 6 && w[6].equals("sneaking"));
			PlayerInteractEvent event = new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, inventory.getItemInMainHand(), block, face, EquipmentSlot.HAND);
			server.getPluginManager().callEvent(event);
			// The off hand gets its turn when the main hand did nothing with the click.
			if (!event.isCancelled()) {
				server.getPluginManager().callEvent(new PlayerInteractEvent(player, Action.RIGHT_CLICK_BLOCK, inventory.getItemInOffHand(), block, face, EquipmentSlot.OFF_HAND));
			}
			player.setSneaking(false);
		} else if (w[1].equals("give")) {
			String[] type = w[2].split(":");
			inventory.addItem(new ItemStack(Material.valueOf(type[0].toUpperCase()), w.length > 3 ? Integer.parseInt(w[3]) : 1,
					type.length > 1 ? Short.parseShort(type[1]) : 0));
		} else if (w[1].equals("hold")) {
			inventory.setHeldItemSlot(Integer.parseInt(w[2]));
		} else if (w[1].equals("gamemode")) {
			player.setGameMode(GameMode.valueOf(w[2].toUpperCase()));
		} else if (w[1].equals("inv")) {
			for (int i = 0; i < inventory.getSize(); i++) {
				if (inventory.getItem(i) != null) {
					System.out.println("[" + player.getName() + "] " + i + " " + describe(inventory.getItem(i)));
				}
			}
		} else {
			System.out.println("Unknown line: " + String.join(" ", w));
		}
	}

	private static String describe(ItemStack stack) {
		String name = stack.getItemMeta().getDisplayName();
		return stack.getType() + ":" + stack.getDurability() + " x" + stack.getAmount() + (name == null ? "" : " " + ChatColor.stripColor(name));
	}
}
