package org.bukkit;

import java.util.regex.Pattern;

/** Stand-in for Bukkit's chat colours: each one's text is its '§' code. */
public enum ChatColor {
	BLACK('0'), GREEN('a'), GOLD('6'), GRAY('7'), RED('c');

	final char code;

	ChatColor(char code) { this.code = code; }

	@Override
	public String toString() { return "\u00a7" + code; }

	/** Turns altChar codes into '§' codes: "&aHello" becomes green "Hello". */
	public static String translateAlternateColorCodes(char altChar, String text) {
		return text.replaceAll(Pattern.quote("" + altChar) + "(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
	}
}
