/*
 * Keeps no state; its constructor accepts a plugin and a configuration class and does nothing with
 * them.
 */
package nl.nordetix.config;

import org.bukkit.plugin.java.JavaPlugin;

public class Configurable_v2 {

	public Configurable_v2(JavaPlugin main, Class<?> configClass) {
	}
}
