// Stand-in for the Bukkit 1.11 API: asks listeners whether a player may place a block; a listener
// refuses with setBuild(false).
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.block.BlockState;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.ItemStack;

public class BlockPlaceEvent extends Event {
	private static final HandlerList handlers = new HandlerList();
	private final Block placedBlock;
	private boolean canBuild;

	/**
	 * Drops the replaced state, the placed-against block, the item and the player, which Bukkit's
	 * event keeps and returns.
	 */
	public BlockPlaceEvent(Block placedBlock, BlockState replacedBlockState, Block placedAgainst, ItemStack itemInHand, Player thePlayer, boolean canBuild) {
		this.placedBlock = placedBlock;
		this.canBuild = canBuild;
	}

	public Block getBlock() {
		return placedBlock;
	}

	public boolean canBuild() {
		return canBuild;
	}

	public void setBuild(boolean canBuild) {
		this.canBuild = canBuild;
	}

	@Override
	public HandlerList getHandlers() {
		return handlers;
	}

	public static HandlerList getHandlerList() {
		return handlers;
	}
}
