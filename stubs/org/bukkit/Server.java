package org.bukkit;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.help.GenericCommandHelpTopic;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

// Bukkit stand-in: a console server, its own command map, help map and plugin manager.
public class Server {
	private final Map<String, PluginCommand> commands = new HashMap<>();

	public static void main(String[] args) throws Exception {
		Yaml yaml = new Yaml();
		Map<String, Object> description = yaml.load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) description.get("main")).getConstructor().newInstance();
		Server server = plugin.server = new Server();
		plugin.name = (String) description.get("name");
		Path file = Path.of("plugins", plugin.name, "config.yml");
		Files.createDirectories(file.getParent());
		plugin.config = new FileConfiguration(Files.exists(file) ? yaml.load(Files.readString(file)) : null);
		plugin.onEnable();
		Files.writeString(file, yaml.dump(plugin.config.map));
		CommandSender console = System.out::println;
		Player player = System.out::println;
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			boolean typed = line.startsWith("/");
			server.dispatchCommand(typed ? player : console, line.substring(typed ? 1 : 0));
		}
	}

	public Server getCommandMap() { return this; }
	public Server getHelpMap() { return this; }
	public Server getPluginManager() { return this; }
	public PluginCommand getPluginCommand(String name) { return commands.get(name.toLowerCase()); }
	/**
	 * Ignores fallbackPrefix, so unlike Bukkit's command map it adds no prefix:name entry.
	 */
	public void register(String fallbackPrefix, PluginCommand command) { commands.put(command.getName().toLowerCase(), command); }
	public Map<String, PluginCommand> getKnownCommands() { return commands; }
	public void addTopic(GenericCommandHelpTopic topic) { System.out.println("[Help] /" + topic.command().getName()); }
	/**
	 * Only prints the event; Bukkit's plugin manager would call the registered listeners.
	 */
	public void callEvent(Object event) { System.out.println(event); }

	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		PluginCommand command = getPluginCommand(words[0]);
		if (command != null) return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		// An unknown command is printed and reported as handled, where Bukkit returns false.
		System.out.println("[Server] " + commandLine);
		return true;
	}
}
