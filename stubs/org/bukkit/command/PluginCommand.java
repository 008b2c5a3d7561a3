package org.bukkit.command;

import org.bukkit.plugin.java.JavaPlugin;

// Bukkit stand-in; shows no descriptions, checks no permissions.
public class PluginCommand extends Command {
	private final String name;
	private final JavaPlugin owner;

	protected PluginCommand(String name, JavaPlugin owner) { this.name = name; this.owner = owner; }
	public String getName() { return name; }
	public JavaPlugin getPlugin() { return owner; }
	public void setDescription(String description) {}
	public void setUsage(String usage) {}
	/**
	 * Does nothing here, while Bukkit's command takes the new label.
	 */
	public void setLabel(String label) {}
	public void setPermission(String permission) {}
	public void setPermissionMessage(String message) {}
	public boolean execute(CommandSender sender, String label, String[] args) { return owner.onCommand(sender, this, label, args); }
}
