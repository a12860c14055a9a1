/*
 * Release notes for 0.2: one fix line, with no additions or removals.
 */
package selim.wands.changelogs;

public class Changelog_v0_2 extends AbstractChangelog {

	@Override
	public String getVersion() {
		return "0.2";
	}

	@Override
	public String[] getAdditions() {
		// Returns an empty array, not null, since the changelog command iterates each array
		// directly.
		return new String[] {};
	}

	@Override
	public String[] getRemovals() {
		return new String[] {};
	}

	@Override
	public String[] getFixes() {
		return new String[] { "Fixed a negative durability bug." };
	}

}
