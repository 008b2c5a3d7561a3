package org.bukkit;

// Bukkit stand-in.
public class ChatColor {
	public static String translateAlternateColorCodes(char altColorChar, String text) {
		// Keeps the code letter's case, unlike Bukkit, which lowercases it.
		return text.replaceAll("\\Q" + altColorChar + "\\E(?=[0-9a-fk-orA-FK-OR])", "\u00a7");
	}
}
