package org.bukkit.command;

// Bukkit stand-in.
public abstract class Command {
	/**
	 * Abstract here, unlike Bukkit, where getName returns the name given to the constructor.
	 */
	public abstract String getName();
}
