package org.bukkit.plugin.java;

import java.util.logging.Logger;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;

// Bukkit stand-in; the server sets the fields and reads and writes config.yml.
public abstract class JavaPlugin {
	public Server server;
	public String name;
	public FileConfiguration config;

	public abstract void onEnable();
	public abstract boolean onCommand(CommandSender sender, Command command, String label, String[] args);
	public FileConfiguration getConfig() { return config; }
	public Logger getLogger() { return Logger.getLogger(name); }
	public String getName() { return name; }
	public Server getServer() { return server; }
	/**
	 * Writes nothing, unlike Bukkit, which copies the bundled config.yml when the file is absent.
	 */
	public void saveDefaultConfig() {}
	public void saveConfig() {}
}
