/*
 * Release notes for 0.4: one fix line, with empty addition and removal arrays.
 */
package selim.wands.changelogs;

public class Changelog_v0_4 extends AbstractChangelog {

	@Override
	public String getVersion() {
		return "0.4";
	}

	@Override
	public String[] getAdditions() {
		// Returns an empty array, not null, because the changelog command loops over it directly.
		return new String[] {};
	}

	@Override
	public String[] getRemovals() {
		return new String[] {};
	}

	@Override
	public String[] getFixes() {
		return new String[] { "Fixed a dupe bug with MCMMO." };
	}

}
