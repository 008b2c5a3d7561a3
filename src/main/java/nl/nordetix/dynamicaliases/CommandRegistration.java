/*
 * Creates plugin-owned commands at runtime, registers them in the server's command map under the
 * plugin's name, and adds help topics for them; updateHelp covers only commands registered before
 * it runs.
 */
package nl.nordetix.dynamicaliases;

import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.PluginCommand;
import org.bukkit.help.GenericCommandHelpTopic;
import org.bukkit.plugin.java.JavaPlugin;

public class CommandRegistration {

	public static PluginCommand getNewCommand(JavaPlugin plugin, String name) {
		// The PluginCommand constructor is protected, so an empty anonymous subclass is needed to
		// call it from here.
		return new PluginCommand(name, plugin) {};
	}

	public static void registerCommand(PluginCommand cmd) {
		cmd.getPlugin().getServer().getCommandMap().register(cmd.getPlugin().getName(), cmd);
	}

	public static void updateHelp(JavaPlugin plugin, Server server) {
		for (Command cmd : server.getCommandMap().getKnownCommands().values()) {
			if (cmd instanceof PluginCommand && ((PluginCommand) cmd).getPlugin() == plugin) {
				server.getHelpMap().addTopic(new GenericCommandHelpTopic(cmd));
			}
		}
	}
}
