// Stand-in for the Bukkit 1.11 API: the chat colours the Wands plugin sends.
package org.bukkit;

public enum ChatColor {
	GOLD('6'), RED('c'), RESET('r');

	private final char code;

	private ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}

	public static String stripColor(String input) {
		return input.replaceAll("\u00a7.", "");
	}
}
