/*
 * Tests builder wands through ServerTest console lines: set and floor lay blocks, /wand gives a
 * wand, click uses it on a face and get lists a box. Cases cover the spread over matching blocks,
 * the caps from wand size and items held, wear, a used-up wand, the off hand, blacklisted blocks
 * and refused positions.
 */
package selim.wands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.inventory.meta.ItemMeta;
import org.junit.jupiter.api.Test;

class BuilderWandTest extends ServerTest {

	/**
	 * A square floor at height y, from -r to r on x and z.
	 */
	void floor(int y, int r, String type) {
		for (int x = -r; x <= r; x++) {
			for (int z = -r; z <= r; z++) {
				run("set " + x + " " + y + " " + z + " " + type);
			}
		}
	}

	int count(String box) {
		String blocks = run("get " + box);
		// An empty output splits into one empty string, so it is counted as zero blocks rather
		// than one.
		return blocks.isEmpty() ? 0 : blocks.split("\n").length;
	}

	PlayerInventory inventory() {
		return Bukkit.getServer().getPlayerExact("Alex").getInventory();
	}

	@Test
	void creativeFillsTheLayerUpToSizeOverMatchingBlocks() {
		floor(0, 1, "WOOL:0");
		run("set 1 0 1 WOOL:1", "set -1 0 -1 DIRT", "Alex /wand builder_diamond", "Alex gamemode creative", "Alex click 0 0 0 up");
		// Facing up, the spread runs over x and z from 0 1 0 and keeps only spots whose block
		// below is wool with data 0, so the WOOL:1 under 1 1 1 and the dirt under -1 1 -1 leave
		// seven of nine.
		assertEquals("-1 1 0 WOOL:0\n-1 1 1 WOOL:0\n0 1 -1 WOOL:0\n0 1 0 WOOL:0\n0 1 1 WOOL:0\n1 1 -1 WOOL:0\n1 1 0 WOOL:0\n",
				run("get -2 1 -2 2 1 2"));
		floor(5, 3, "STONE");
		run("Alex /wand builder_wood", "Alex hold 1", "Alex click 0 5 0 up");
		// The wood wand, held from slot 1, caps a creative use at 8, though 49 spots over the
		// stone floor are open.
		assertEquals(8, count("-3 6 -3 3 6 3"));
		run("set 9 5 9 STONE", "set 9 6 9 STONE", "Alex click 9 5 9 east");
		// On the east face the spread runs in the y-z plane from 10 5 9; only 10 6 9 also has
		// stone behind it, so two blocks go down.
		assertEquals("9 5 9 STONE:0\n9 6 9 STONE:0\n10 5 9 STONE:0\n10 6 9 STONE:0\n", run("get 8 4 8 11 7 10"));
	}

	@Test
	void survivalPaysOneItemABlockAndStopsWhenOut() {
		floor(0, 1, "STONE");
		run("Alex /wand builder_diamond", "Alex give STONE 5", "Alex click 0 0 0 up");
		assertEquals(5, count("-1 1 -1 1 1 1"));
		assertEquals("[Alex] 0 DIAMOND_HOE", run("Alex inv").substring(0, 20));
	}

	@Test
	void survivalWearsTheWandUnlessUnbreaking() {
		floor(0, 3, "STONE");
		run("Alex /wand builder_diamond", "Alex give STONE 98", "Alex click 0 0 0 up");
		assertEquals(49, count("-3 1 -3 3 1 3"));
		assertTrue(inventory().getItemInMainHand().getDurability() > 0);
		ItemStack wand = WandHelper.getWand(WandHelper.EnumWandType.BUILDER, WandHelper.EnumWandMaterial.DIAMOND);
		ItemMeta meta = wand.getItemMeta();
		meta.setUnbreakable(true);
		wand.setItemMeta(meta);
		inventory().setItemInMainHand(wand);
		run("Alex click 0 1 0 up");
		// 98 stone cover the 49-spot layer twice, so the unbreaking wand's second use still has
		// exactly enough.
		assertEquals(49, count("-3 2 -3 3 2 3"));
		assertEquals(0, inventory().getItemInMainHand().getDurability());
	}

	@Test
	void usedUpWandLeavesTheHand() {
		floor(0, 1, "STONE");
		run("Alex /wand builder_wood", "Alex give STONE 9");
		// 60 is past the wood hoe's 59, so the click places nothing, the wand leaves slot 0 and
		// the nine stone stay.
		inventory().getItem(0).setDurability((short) 60);
		run("Alex click 0 0 0 up");
		assertEquals(0, count("-1 1 -1 1 1 1"));
		assertEquals("[Alex] 1 STONE:0 x9\n", run("Alex inv"));
	}

	@Test
	void offHandWandBuilds() {
		floor(0, 1, "STONE");
		run("Alex gamemode creative");
		inventory().setItemInOffHand(WandHelper.getWand(WandHelper.EnumWandType.BUILDER, WandHelper.EnumWandMaterial.DIAMOND));
		run("Alex click 0 0 0 up");
		assertEquals(9, count("-1 1 -1 1 1 1"));
	}

	@Test
	void blacklistedBlocksAreNotCopied() {
		run("set 0 0 0 CHEST", "set 5 0 0 COMMAND", "Alex /wand builder_diamond", "Alex gamemode creative",
				"Alex click 0 0 0 up", "Alex click 5 0 0 up");
		assertEquals(0, count("-1 1 -1 6 1 1"));
	}

	@Test
	void refusedPositionsAreSkippedWithOneMessage() {
		Bukkit.getPluginManager().registerEvents(new Listener() {
			@EventHandler
			public void onPlace(BlockPlaceEvent event) {
				event.setBuild(event.getBlock().getLocation().getBlockX() != 0);
			}
		}, Wands.INSTANCE);
		floor(0, 1, "STONE");
		String said = run("Alex /wand builder_diamond", "Alex gamemode creative", "Alex click 0 0 0 up");
		// The start spot 0 1 0 stays empty but still seeds the spread, so the six spots at x -1
		// and 1 are built; split with limit -1 counts each message, even one at the very end.
		assertEquals(1, said.split("You cannot do this here.", -1).length - 1);
		assertEquals("-1 1 -1 STONE:0\n-1 1 0 STONE:0\n-1 1 1 STONE:0\n1 1 -1 STONE:0\n1 1 0 STONE:0\n1 1 1 STONE:0\n",
				run("get -1 1 -1 1 1 1"));
	}
}
