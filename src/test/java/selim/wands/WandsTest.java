/*
 * Checks the plugin's setup and commands: listeners and recipes come and go with enable and
 * disable, recipes and /wand give real wands, /wand reports bad input and completes types and
 * names, and /wandversion and debug reach the right senders.
 */
package selim.wands;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.bukkit.Bukkit;
import org.bukkit.craftbukkit.Main;
import org.bukkit.event.player.PlayerInteractEvent;
import org.junit.jupiter.api.Test;

import selim.wands.events.WandUseEvent;

class WandsTest extends ServerTest {

	@Test
	void enableRegistersAndDisableRemoves() {
		assertTrue(PlayerInteractEvent.getHandlerList().getRegisteredListeners().length > 0);
		assertTrue(WandUseEvent.getHandlerList().getRegisteredListeners().length > 0);
		Main.stop();
		assertEquals(0, PlayerInteractEvent.getHandlerList().getRegisteredListeners().length);
		assertEquals(0, WandUseEvent.getHandlerList().getRegisteredListeners().length);
		// With the server stopped no recipes are left to list.
		assertEquals("", run("recipes"));
	}

	@Test
	void recipesGiveWands() {
		String[] recipes = run("recipes").split("\n");
		// Five builder materials from wood to diamond and one rotation wand make six recipes, so
		// diamond is fifth and rotation last.
		assertEquals(6, recipes.length);
		assertEquals("DIAMOND_HOE:0 x1 Diamond Builder Wand [  m,  s , s  ] m=DIAMOND s=STICK", recipes[4]);
		assertEquals("STICK:0 x1 Rotation Wand [  m,  s , s  ] m=QUARTZ s=STICK", recipes[5]);
		for (java.util.Iterator<org.bukkit.inventory.Recipe> it = Bukkit.getServer().recipeIterator(); it.hasNext();) {
			assertTrue(WandHelper.isWand(it.next().getResult()));
		}
	}

	@Test
	void wandCommandGivesWands() {
		assertEquals("[Alex] Gave Alex a [Diamond Builder Wand]\n[Alex] 0 DIAMOND_HOE:0 x1 Diamond Builder Wand\n",
				run("Alex /wand builder_diamond", "Alex inv"));
		assertEquals(WandHelper.EnumWandMaterial.DIAMOND, WandHelper.getWandMaterial(Bukkit.getServer().getPlayerExact("Alex").getInventory().getItem(0)));
		assertEquals("[Bob] Gave Alex a [Rotation Wand]\n[Alex] 0 DIAMOND_HOE:0 x1 Diamond Builder Wand\n[Alex] 1 STICK:0 x1 Rotation Wand\n",
				run("Bob /wand rotation Alex", "Alex inv"));
		assertEquals("[Alex] Usage: /wand <type>[_<material>] [player]\n[Alex] foo is not a valid wand type.\n"
				+ "[Alex] foo is not a valid material type.\n[Alex] Player not found.\n[console] Player not found.\n",
				run("Alex /wand", "Alex /wand foo", "Alex /wand builder_foo", "Alex /wand builder_iron Nobody", "console /wand builder_iron"));
	}

	@Test
	void wandCommandCompletes() {
		assertEquals("[Alex] tab: [builder_wood, builder_stone, builder_iron, builder_gold, builder_diamond]\n"
				+ "[Alex] tab: [rotation]\n[Alex] tab: [Anna, Alex]\n[console] tab: null\n",
				run("Anna inv", "Alex tab /wand b", "Alex tab /wand R", "Alex tab /wand builder_iron A", "console tab /wand b"));
	}

	@Test
	void versionComesFromTheJar() {
		// The version matches the loaded jar, Wands-0.4.
		assertEquals("[Alex] Current Wands version: v0.4.\n", run("Alex /wandversion"));
	}

	@Test
	void debugReachesOperatorsOnly() {
		Bukkit.getServer().join("Op").setOp(true);
		Bukkit.getServer().join("Alex");
		Wands.INSTANCE.debug(42);
		// run with no lines returns only what debug printed: the 42 goes to Op, not to Alex.
		assertEquals("[Op] 42\n", run());
	}
}
