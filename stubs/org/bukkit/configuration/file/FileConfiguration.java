package org.bukkit.configuration.file;

import java.util.*;
import org.bukkit.configuration.ConfigurationSection;

// Bukkit stand-in: the plugin's config.yml as the server loaded it.
public class FileConfiguration extends ConfigurationSection {
	public FileConfiguration(Map<String, Object> map) { super(map == null ? new LinkedHashMap<>() : map); }
	public FileConfiguration options() { return this; }
	public void header(String header) {}
}
