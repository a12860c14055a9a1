/*
 * Handles a command that gives out a wand built by WandHelper.getWand, using a name such as
 * type_material. The first argument is split on underscores. Its first part must name a wand type,
 * and an optional second part must name a material; both are matched case-insensitively against
 * enum names. With exactly two arguments the wand goes to the online player with that exact name;
 * otherwise it goes to the sender, if the sender is a player. The nested tab completer offers wand
 * names and player names.
 */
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

public class CommandWand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (args.length < 1) {
			sender.sendMessage(ChatColor.RED + "Usage: " + command.getUsage() + ChatColor.RESET);
			return true;
		}
		EnumWandType wandType = null;
		EnumWandMaterial wandMat = null;
		// Example: "rotation" splits into one part, so no material is read; "a_b_c" uses only "a"
		// and "b" and ignores the rest.
		String[] stringParts = args[0].split("_");
		for (EnumWandType type : EnumWandType.values()) {
			if (type.name().equalsIgnoreCase(stringParts[0])) {
				wandType = type;
				break;
			}
		}
		if (wandType == null) {
			sender.sendMessage(stringParts[0].toLowerCase() + " is not a valid wand type.");
			return true;
		}
		// Without a second part, wandMat stays null and is passed to getWand as null.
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
		// Any other argument count, including three or more, goes to the branch that gives the
		// wand to the sender.
		if (args.length == 2) {
			ItemStack wand = WandHelper.getWand(wandType, wandMat);
			// getPlayerExact needs the full name, unlike the completer's prefix matching; an
			// offline or misspelt name gives null.
			Player player = sender.getServer().getPlayerExact(args[1]);
			if (player != null) {
				player.getInventory().addItem(wand);
				sender.sendMessage("Gave " + args[1] + " a [" + wand.getItemMeta().getDisplayName() + "]");
			} else {
				sender.sendMessage(ChatColor.RED + "Player not found." + ChatColor.RESET);
			}
		} else {
			ItemStack wand = WandHelper.getWand(wandType, wandMat);
			// A console sender gets "Player not found", since only a player has an inventory to
			// receive the wand.
			Player player = sender instanceof Player ? (Player) sender : null;
			if (player != null) {
				player.getInventory().addItem(WandHelper.getWand(wandType, wandMat));
				sender.sendMessage("Gave " + player.getDisplayName() + " a [" + wand.getItemMeta().getDisplayName() + "]");
			} else {
				sender.sendMessage(ChatColor.RED + "Player not found." + ChatColor.RESET);
			}
		}
		return true;
	}
	
	public static class TabCompleterWand implements TabCompleter {

		@Override
		public List<String> onTabComplete(CommandSender sender, Command command, String alias, String[] args) {
			if (sender instanceof Player) {
				List<String> results = new ArrayList<String>();
				switch (args.length) {
				case 1:
					String wandName = null;
					for (EnumWandType type: EnumWandType.values()) {
						// Each non-rotation type yields one lower-case name per material, in the
						// form type_material.
						if (type != EnumWandType.ROTATION) {
							for (EnumWandMaterial mat: EnumWandMaterial.values()) {
								wandName = (type.name() + "_" + mat.name()).toLowerCase();
								if (!results.contains(wandName) && wandName != null) {
									// Pattern.quote makes the typed text literal, so this is a
									// case-insensitive prefix test against the built name.
									if (wandName.matches("(?i)(" + Pattern.quote(args[0]) + ").*")) {
										results.add(wandName);
									}
								}
							}
						} else {
							// Rotation wands are offered without a material suffix
							wandName = type.name().toLowerCase();
						}
						// For rotation this adds the bare type name; for other types it re-tests
						// the last combination, and the contains check stops a duplicate.
						if (!results.contains(wandName) && wandName != null) {
							if (wandName.matches("(?i)(" + Pattern.quote(args[0]) + ").*")) {
								results.add(wandName);
							}
						}
					}
					break;
				case 2:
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
			// For non-player senders it returns null, so Bukkit uses its default completion.
			return null;
		}
		
	}

}
