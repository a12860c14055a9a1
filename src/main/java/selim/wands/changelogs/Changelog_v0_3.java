/*
 * Release notes for 0.3, with one line each for additions, removals and fixes; the changelog
 * command prints them in that order without section labels.
 */
package selim.wands.changelogs;

public class Changelog_v0_3 extends AbstractChangelog {

	@Override
	public String getVersion() {
		return "0.3";
	}

	@Override
	public String[] getAdditions() {
		return new String[] { "Added unbreaking wands." };
	}

	@Override
	public String[] getRemovals() {
		return new String[] { "Removed a debug string." };
	}

	@Override
	public String[] getFixes() {
		return new String[] { "Fixed an issue with NPC." };
	}

}
