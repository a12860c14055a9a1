// Stand-in for the Bukkit 1.11 API: the interaction the server reports; the stand-in only
// right-clicks blocks.
package org.bukkit.event.block;

public enum Action {
	RIGHT_CLICK_BLOCK
}
