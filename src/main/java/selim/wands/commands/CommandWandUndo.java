/*
 * Lets a player undo with the wand held in their main hand by firing a WandUndoEvent through
 * Wands.MANAGER. Only builder wands raise the event; rotation and any other type do nothing.
 * Non-players, and players not holding a wand, get an error message instead.
 */
package selim.wands.commands;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;

import selim.wands.WandHelper;
import selim.wands.Wands;
import selim.wands.events.WandUseEvent;

public class CommandWandUndo implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		if (sender instanceof Player) {
			if (WandHelper.isWand(((Player) sender).getInventory().getItemInMainHand())) {
				Player player = (Player) sender;
				ItemStack wand = player.getInventory().getItemInMainHand();
				// The event carries the player, the main-hand slot and the held wand, so listeners
				// act on that exact item.
				switch (WandHelper.getWandType(wand)) {
				case BUILDER:
					Wands.MANAGER.callEvent(new WandUseEvent.WandUndoEvent(player, EquipmentSlot.HAND, wand));
					break;
				case ROTATION:
				default:
					break;
				}
			} else {
				sender.sendMessage(ChatColor.RED + "You must be holding the want you wish to undo in your mainhand." + ChatColor.RESET);
			}
		} else {
			sender.sendMessage("This command can only be executed by a player.");
		}
		return true;
	}

}
