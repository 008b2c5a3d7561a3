/*
 * Runs the plugin on the console server stub with a given config.yml and given input lines, and
 * returns all printed output; each case checks it with assert, so a case can fail only when
 * assertions are enabled.
 */
package nl.nordetix.dynamicaliases;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Server;

public class DynamicAliasesTest {

	static String run(String config, String input) throws Exception {
		// Server.main reads plugins/<plugin name>/config.yml, so this path is used only if
		// plugin.yml names the plugin DynamicAliases.
		Path file = Path.of("plugins/DynamicAliases/config.yml");
		Files.createDirectories(file.getParent());
		Files.writeString(file, config);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		Server.main(null);
		return out.toString("UTF-8");
	}

	public void testFirstStart() throws Exception {
		String out = run("", "sampleplayerisawesome\n");
		assert out.contains("\u00a7aC\u00a7bo") && out.contains("] me is not as awesome as sampleplayer\n[Server] say define commands here\n[Server] give sampleplayer 278 1") : out;
	}

	public void testAliases() throws Exception {
		// Input lines that start with / are dispatched as the player without the slash, and the
		// other lines as the console.
		String out = run("commands:\n hi:\n  messages: ['&aHey']\n  commands: ['say {args} ok', dance, yo]\n yo:\n  commands: [me]\n b: {}\n", "hi all\n/hi\nb\n");
		assert out.contains("\u00a7aHey\n[Server] say all ok\nServerCommandEvent[") && out.contains("dance]\n[Server] me\n") && out.contains("message=/dance]") && out.contains("[Server] b\n") : out;
	}
}
