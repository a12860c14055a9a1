/*
 * Handles a command that prints the release notes for the version given as its first argument. The
 * argument is compared against a fixed array of changelog objects. On a match the sender gets a
 * gold heading, then every addition, removal and fix line in that order with no section labels.
 * Unknown versions get a plain error. The nested tab completer is separate from this lookup: it
 * suggests wand type and material names for the first argument and online player names for the
 * second.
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

import selim.wands.WandHelper.EnumWandMaterial;
import selim.wands.WandHelper.EnumWandType;
import selim.wands.changelogs.AbstractChangelog;
import selim.wands.changelogs.Changelog_v0_1;
import selim.wands.changelogs.Changelog_v0_2;
import selim.wands.changelogs.Changelog_v0_3;
import selim.wands.changelogs.Changelog_v0_4;

public class CommandChangelog implements CommandExecutor {

	/**
	 * The four shown versions are all different, so at most one entry can match; the array order
	 * only sets the search order.
	 */
	private static final AbstractChangelog[] CHANGELOGS = { new Changelog_v0_1(), new Changelog_v0_2(), new Changelog_v0_3(), new Changelog_v0_4() };

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		// With no version given, the configured usage is sent; returning true stops Bukkit from
		// also printing the usage itself.
		if (args.length < 1) {
			sender.sendMessage(ChatColor.RED + "Usage: " + command.getUsage() + ChatColor.RESET);
			return true;
		}
		// The first argument is a release version, e.g. 0.3.
		for (AbstractChangelog changelog : CHANGELOGS) {
			// The match is exact and case-sensitive, so "v0.3" or " 0.3" falls through to the
			// invalid-version message.
			if (changelog.getVersion().equals(args[0])) {
				sender.sendMessage(ChatColor.GOLD + "Changes in v" + changelog.getVersion() + ":" + ChatColor.RESET);
				// Wrapping the three arrays lets one loop print them back to back; for 0.3 that
				// sends the addition, then the removal, then the fix.
				for (String[] lines : new String[][] { changelog.getAdditions(), changelog.getRemovals(), changelog.getFixes() }) {
					for (String line : lines) {
						sender.sendMessage(line);
					}
				}
				return true;
			}
		}
		sender.sendMessage(args[0] + " is not a valid version.");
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
						for (EnumWandMaterial mat: EnumWandMaterial.values()) {
							wandName = (type.name() + "_" + mat.name()).toLowerCase();
							if (!results.contains(wandName) && wandName != null) {
								// Pattern.quote makes the typed text literal, so this is a
								// case-insensitive prefix test: typing "RO" matches any name
								// beginning with "rotation_".
								if (wandName.matches("(?i)(" + Pattern.quote(args[0]) + ").*")) {
									results.add(wandName);
								}
							}
						}
						if (!results.contains(wandName) && wandName != null) {
							if (wandName.matches("(?i)(" + Pattern.quote(args[0]) + ").*")) {
								results.add(wandName);
							}
						}
					}
					break;
				case 2:
					// The second argument completes to online player names using the same literal,
					// case-insensitive prefix test.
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
			// For non-player senders it returns null, which lets Bukkit fall back to its default
			// completion.
			return null;
		}
		
	}

}
