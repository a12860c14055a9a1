package selim.wands;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class CoreProtectTest extends ServerTest {
	@Override
	String[] plugins() {
		// With --coreprotect the server also loads CoreProtect, whose logPlacement prints each
		// placement checked below.
		return new String[] { "--coreprotect", "target/Wands-0.4.jar" };
	}

	@Test
	void placementsAreLogged() {
		run("set 0 0 0 STONE", "set 1 0 0 STONE", "Alex /wand builder_diamond", "Alex gamemode creative");
		assertEquals("[CoreProtect] Alex placed STONE:0 at 0 1 0\n[CoreProtect] Alex placed STONE:0 at 1 1 0\n",
				run("Alex click 0 0 0 up"));
	}
}
