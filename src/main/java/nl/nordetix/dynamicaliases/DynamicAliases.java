/*
 * Turns each entry under the config's "commands" section into a server command that sends chat
 * messages and runs other command lines. On enable, the plugin writes a sample alias if the
 * section is absent and saves the config. It then registers one plugin command per valid entry
 * through CommandRegistration and refreshes help. When an alias runs, onCommand reads the same
 * section again by command name, so onEnable must have filled commandSection first.
 */
package nl.nordetix.dynamicaliases;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerCommandPreprocessEvent;
import org.bukkit.event.server.ServerCommandEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class DynamicAliases extends JavaPlugin {
	private FileConfiguration config;
	private ConfigurationSection commandSection;
	/**
	 * Names of the commands registered in onEnable, added in config order.
	 */
	private List<String> activeCommands = new ArrayList<String>();
	
	@Override
	public void onEnable() {
		this.saveDefaultConfig();
		this.config = getConfig();
		this.config.options().header("Anything that is empty will default to an empty object.\nIf a command in the commands list of an alias contains {args} then the plugin will put the used command arguments there");
		// The sample is written only when no "commands" key exists, so edited aliases are never
		// overwritten.
		if (!this.config.contains("commands")) {
			this.config.set("commands.SamplePlayerIsAwesome.description", "You can give your own description");
			this.config.set("commands.SamplePlayerIsAwesome.usage", "/SamplePlayerIsAwesome, your own usage");
			this.config.set("commands.SamplePlayerIsAwesome.permission", "SamplePlayerIsAwesome.use");
			this.config.set("commands.SamplePlayerIsAwesome.permission-message", "You don't have the power to make sampleplayer awesome!");
			this.config.set("commands.SamplePlayerIsAwesome.commands", Arrays.asList("me is not as awesome as sampleplayer", "say define commands here", "give sampleplayer 278 1"));
			this.config.set("commands.SamplePlayerIsAwesome.messages", Arrays.asList("This is a list of messages", "&aC&bo&cl&do&er&fs &1a&2r&3e &4s&5u&6p&7p&8o&9r&0t&ae&bd"));
		}
		// Saving here writes the header and any sample entry to disk before the section is read
		// back.
		this.saveConfig();
		this.commandSection = this.config.getConfigurationSection("commands");
		Set<String> commandSet = this.commandSection.getKeys(false);
		for (String commandName : commandSet) {
			ConfigurationSection cmdSection = this.commandSection.getConfigurationSection(commandName);
			String description = cmdSection.getString("description");
			String usage = cmdSection.getString("usage");
			String permission = cmdSection.getString("permission");
			String permission_message = cmdSection.getString("permission-message");
			List<String> commandList = cmdSection.getStringList("commands");
			List<String> messageList = cmdSection.getStringList("messages");

			// getStringList yields an empty list for a missing key, so an entry with neither list
			// is skipped rather than registered as a command that does nothing.
			if ((messageList == null || messageList.isEmpty()) && (commandList == null || commandList.isEmpty())) {
				getLogger().severe("Command " + commandName + " not loaded due to incomplete format");
				continue;
			}
			
			PluginCommand cmd = CommandRegistration.getNewCommand(this, commandName);
			
			// Each optional field is applied only when present, and '&' colour codes are
			// translated, as in "&aHi".
			if (description != null) cmd.setDescription(ChatColor.translateAlternateColorCodes('&', description));
			if (usage != null) cmd.setUsage(ChatColor.translateAlternateColorCodes('&', usage));
			if (permission != null) cmd.setPermission(permission);
			if (permission_message != null) cmd.setPermissionMessage(ChatColor.translateAlternateColorCodes('&', permission_message));

			// The label takes the form pluginName:commandName, for example
			// SomePlugin:SamplePlayerIsAwesome.
			cmd.setLabel(getName() + ":" + commandName);
			
			CommandRegistration.registerCommand(cmd);
			this.activeCommands.add(cmd.getName());
		}
		
		CommandRegistration.updateHelp(this, getServer());
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		// Lookups use cmd.getName(), which must equal the config key under "commands".
		List<String> messages = this.commandSection.getStringList(cmd.getName() + ".messages");
		for (String message : messages) {
			sender.sendMessage(ChatColor.translateAlternateColorCodes('&', message));
		}
		List<String> commands = this.commandSection.getStringList(cmd.getName() + ".commands");
		for (String commandLine : commands) {
			if (commandLine.contains("{args}")) {
				// With args {"a","b"}, "say hi {args}" becomes "say hi a b". With no args it
				// becomes "say hi " with a trailing space.
				commandLine = commandLine.replace("{args}", String.join(" ", args));
			}
			// Commands unknown to the server are handed to listeners as a command event of the sender's kind
			if (getServer().getPluginCommand(commandLine.split(" ")[0]) != null || defaultList.contains(commandLine.split(" ")[0].toLowerCase())) {
				// Only the first word is checked. A default name is matched after lowercasing, so
				// "SAY x" is dispatched.
				getServer().dispatchCommand(sender, commandLine);
			} else if (sender instanceof Player) {
				// The leading slash matches the form of a typed player command.
				getServer().getPluginManager().callEvent(new PlayerCommandPreprocessEvent((Player) sender, "/" + commandLine));
			} else {
				getServer().getPluginManager().callEvent(new ServerCommandEvent(sender, commandLine));
			}
			
		}
		// Returning true keeps Bukkit from sending the usage text.
		return true;
	}
	
	/**
	 * Lowercase command names that onCommand dispatches directly even when getPluginCommand
	 * returns null for them.
	 */
	public static final List<String> defaultList = Arrays.asList(
			"version", "plugins", "reload", "timings", "tell", "kill", "me", "help", "?",
			"kick", "ban", "banlist", "pardon", "ban-ip", "pardon-ip", "op", "deop",
			"tp", "give", "stop", "save-all", "save-off", "save-on", "list", "say", "whitelist",
			"time", "gamemode", "xp", "toggledownfall", "defaultgamemode", "seed",
			"enchant", "weather", "clear", "difficulty", "spawnpoint", "gamerule", "effect",
			"setidletimeout", "setworldspawn", "achievement"
			);
}
