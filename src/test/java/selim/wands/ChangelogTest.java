/*
 * Checks that /wandchangelog sends a player or the console the notes of the version asked for, and
 * usage or an error when the version is missing or unknown.
 */
package selim.wands;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ChangelogTest extends ServerTest {

	@Test
	void changelogShowsThatRelease() {
		assertEquals("[Alex] Changes in v0.3:\n[Alex] Added unbreaking wands.\n[Alex] Removed a debug string.\n[Alex] Fixed an issue with NPC.\n"
				+ "[console] Changes in v0.1:\n[console] Initial release.\n[Alex] Usage: /wandchangelog <version>\n[Alex] 9.9 is not a valid version.\n",
				run("Alex /wandchangelog 0.3", "console /wandchangelog 0.1", "Alex /wandchangelog", "Alex /wandchangelog 9.9"));
	}
}
