// Stand-in for the Bukkit API: the chat colour that the plugin uses, written as Minecraft's colour code.
package org.bukkit;

public enum ChatColor {
	LIGHT_PURPLE('d');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	public String toString() {
		return "\u00a7" + code;
	}
}
