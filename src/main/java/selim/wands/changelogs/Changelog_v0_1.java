/*
 * Release notes for 0.1: one addition line, with no removals or fixes.
 */
package selim.wands.changelogs;

public class Changelog_v0_1 extends AbstractChangelog {

	@Override
	public String getVersion() {
		return "0.1";
	}

	@Override
	public String[] getAdditions() {
		return new String[] { "Initial release." };
	}

	@Override
	public String[] getRemovals() {
		// Returns an empty array, not null, so the changelog command's loop over it just prints
		// nothing.
		return new String[] {};
	}

	@Override
	public String[] getFixes() {
		return new String[] {};
	}

}
