// Stand-in for the Bukkit API: the chat colours that Answers uses, as Minecraft's colour codes
package org.bukkit;

public enum ChatColor {
	/**
	 * Five colours only, unlike Bukkit's ChatColor, which has every chat colour.
	 */
	GOLD('6'), GREEN('a'), YELLOW('e'), RED('c'), WHITE('f');

	char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
