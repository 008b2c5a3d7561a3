/*
 * Passes the plugin and its own class to Configurable_v2 on construction.
 */
package nl.nordetix.dynamicaliases;

import nl.nordetix.config.Configurable_v2;

import org.bukkit.plugin.java.JavaPlugin;

public class Config extends Configurable_v2 {

	public Config(JavaPlugin main) {
		super(main, Config.class);
	}
}
