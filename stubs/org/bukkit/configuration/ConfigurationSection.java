package org.bukkit.configuration;

import java.util.*;

// Bukkit stand-in over nested maps; a path splits at dots.
public class ConfigurationSection {
	public final Map<String, Object> map;

	public ConfigurationSection(Map<String, Object> map) { this.map = map; }
	/**
	 * Ignores deep and gives only the top-level keys, while Bukkit with deep true also lists
	 * nested paths.
	 */
	public Set<String> getKeys(boolean deep) { return map.keySet(); }
	public String getString(String path) { Object value = get(path); return value == null ? null : value.toString(); }
	public boolean contains(String path) { return get(path) != null; }

	private Object get(String path) {
		Object value = map;
		for (String key : path.split("\\.")) value = value instanceof Map<?, ?> m ? m.get(key) : null;
		return value;
	}

	public List<String> getStringList(String path) {
		// Turns every element into a string, nested maps included, which Bukkit's getStringList
		// skips.
		return get(path) instanceof List<?> values ? values.stream().map(String::valueOf).toList() : List.of();
	}

	@SuppressWarnings("unchecked")
	public ConfigurationSection getConfigurationSection(String path) {
		return get(path) instanceof Map<?, ?> m ? new ConfigurationSection((Map<String, Object>) m) : null;
	}

	@SuppressWarnings("unchecked")
	public void set(String path, Object value) {
		Map<String, Object> section = map;
		String[] keys = path.split("\\.");
		for (int i = 0; i < keys.length - 1; i++) section = (Map<String, Object>) section.computeIfAbsent(keys[i], k -> new LinkedHashMap<>());
		section.put(keys[keys.length - 1], value);
	}
}
