/*
 * Describes one release: its version string and its added, removed and fixed lines.
 */
package selim.wands.changelogs;

public abstract class AbstractChangelog {
	
	public abstract String getVersion();
	
	public abstract String[] getAdditions();
	
	public abstract String[] getRemovals();
	
	public abstract String[] getFixes();

}
