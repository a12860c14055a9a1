/*
 * Checks undo by sneak-click and by /undowand: the last use of the held wand is taken back, items
 * are refunded in survival, and a second undo finds nothing.
 */
package selim.wands;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class UndoTest extends ServerTest {

	@Test
	void sneakClickTakesTheLastUseBackAndRefunds() {
		run("set 0 0 0 STONE", "set 1 0 0 STONE", "set 2 0 0 STONE", "Alex /wand builder_diamond", "Alex give STONE 3",
				"Alex click 0 0 0 up", "set 2 1 0 DIRT");
		assertEquals("[Alex] 0 DIAMOND_HOE", run("Alex inv").substring(0, 20));
		// A sneak-click undoes even when it hits air.
		assertEquals("", run("Alex click 9 9 9 up sneaking"));
		assertEquals("0 0 0 STONE:0\n1 0 0 STONE:0\n2 0 0 STONE:0\n2 1 0 DIRT:0\n", run("get 0 0 0 2 1 0"));
		assertEquals("[Alex] 1 STONE:0 x2\n", run("Alex inv").replaceAll(".*HOE.*\n", ""));
		assertEquals("[Alex] Nothing to undo.\n", run("Alex click 0 0 0 up sneaking"));
	}

	@Test
	void commandUndoesTheWandInTheMainHand() {
		run("set 0 0 0 STONE", "Alex /wand builder_diamond", "Alex gamemode creative", "Alex click 0 0 0 up");
		assertEquals("", run("Alex /undowand", "get 0 1 0 0 2 0"));
		assertEquals("[Alex] Nothing to undo.\n", run("Alex /undowand"));
		assertEquals("[Alex] You must be holding the want you wish to undo in your mainhand.\n"
				+ "[console] This command can only be executed by a player.\n", run("Alex hold 1", "Alex /undowand", "console /undowand"));
	}
}
