package selim.wands.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.TabCompleter;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;

import selim.wands.WandHelper;
import selim.wands.WandHelper.EnumWandMaterial;
import selim.wands.WandHelper.EnumWandType;

public class CommandChangelog implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (args.length < 1) {
			sender.sendMessage(ChatColor.RED + "Usage: " + command.getUsage() + ChatColor.RESET);
			return true;
		}
		EnumWandType wandType = null;
		EnumWandMaterial wandMat = null;
		// The first argument has the form type or type_material; with no underscore the material
		// stays null and is passed to getWand that way.
		String[] stringParts = args[0].split("_");
		for (EnumWandType type : EnumWandType.values()) {
			// Matching is case-insensitive against the enum constant names, so "Builder" and
			// "BUILDER" both resolve.
			if (type.name().equalsIgnoreCase(stringParts[0])) {
				wandType = type;
				break;
			}
		}
		if (wandType == null) {
			sender.sendMessage(stringParts[0].toLowerCase() + " is not a valid wand type.");
			return true;
		}
		// A third underscore part, as in a_b_c, is ignored; only the first two parts are checked.
		if (stringParts.length > 1) {
			for (EnumWandMaterial mat : EnumWandMaterial.values()) {
				if (mat.name().equalsIgnoreCase(stringParts[1])) {
					wandMat = mat;
					break;
				}
			}
			if (wandMat == null) {
				sender.sendMessage(stringParts[1].toLowerCase() + " is not a valid material type.");
				return true;
			}
		}
		// Exactly two arguments target a named online player; one argument, or three or more,
		// gives the wand to the sender instead.
		if (args.length == 2) {
			ItemStack wand = WandHelper.getWand(wandType, wandMat);
			// getPlayerExact needs the full name, unlike the prefix matching offered by tab
			// completion.
			Player player = sender.getServer().getPlayerExact(args[1]);
			if (player != null) {
				player.getInventory().addItem(wand);
				sender.sendMessage("Gave " + args[1] + " a [" + wand.getItemMeta().getDisplayName() + "]");
			} else {
				sender.sendMessage(ChatColor.RED + "Player not found." + ChatColor.RESET);
			}
		} else {
			ItemStack wand = WandHelper.getWand(wandType, wandMat);
			// Console and other non-player senders end up in the "Player not found" branch when no
			// target is named.
			Player player = sender instanceof Player ? (Player) sender : null;
			if (player != null && wand != null) {
				player.getInventory().addItem(wand);
				sender.sendMessage("Gave " + player.getDisplayName() + " a [" + wand.getItemMeta().getDisplayName() + "]");
			} else {
				sender.sendMessage(ChatColor.RED + "Player not found." + ChatColor.RESET);
			}
		}
		return true;
	}
	
	/**
	 * Only players get suggestions; returning null for other senders leaves completion to the
	 * server's default.
	 */
	public static class TabCompleterWand implements TabCompleter {

		@Override
		public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
			if (sender instanceof Player) {
				List<String> results = new ArrayList<String>();
				switch (args.length) {
				case 1:
					String wandName = null;
					for (EnumWandType type: EnumWandType.values()) {
						for (EnumWandMaterial mat: EnumWandMaterial.values()) {
							// Builds every type_material pair in lower case; a prefix match on the
							// typed text, ignoring case, adds it once.
							wandName = (type.name() + "_" + mat.name()).toLowerCase();
							if (!results.contains(wandName) && wandName != null) {
								// Pattern.quote keeps typed regex characters literal, so input
								// such as "." matches only a dot.
								if (wandName.matches("(?i)(" + Pattern.quote(args[0]) + ").*")) {
									results.add(wandName);
								}
							}
						}
						// After the inner loop wandName still holds the last material's name, so
						// this re-check never adds anything new.
						if (!results.contains(wandName) && wandName != null) {
							if (wandName.matches("(?i)(" + Pattern.quote(args[0]) + ").*")) {
								results.add(wandName);
							}
						}
					}
					break;
				case 2:
					// The second argument completes against online player names by
					// case-insensitive prefix.
					for (Player player: sender.getServer().getOnlinePlayers()) {
						String playerName = player.getName();
				        if (!results.contains(playerName)) {
				            if (playerName.matches("(?i)(" + Pattern.quote(args[1]) + ").*")) {
				            	results.add(playerName);
				            }
				        }
				    }
					break;
				default:
					break;
				}
				return results;
			}
			return null;
		}
		
	}

}
