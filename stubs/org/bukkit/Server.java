// Stand-in for a Minecraft server and the Bukkit API's Server: loads the plugin that plugin.yml names
// and runs each line of standard input as a command typed by a player
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * A runnable class here; in Bukkit, Server is an interface.
 */
public class Server {
	public static void main(String[] args) throws Exception {
		// plugin.yml's top keys by name, each command's keys as "command.key"
		HashMap<String, String> yml = new HashMap<String, String>();
		BufferedReader in = new BufferedReader(new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml"), "UTF-8"));
		String command = "";
		for(String line = in.readLine(); line != null; line = in.readLine()) {
			String key = line.substring(0, line.indexOf(':')).trim();
			String value = line.substring(line.indexOf(':') + 1).trim().replaceAll("^\"|\"$", "");
			// Nesting comes only from indentation: two spaces for a command, four for its keys.
			if(line.startsWith("    ")) {
				yml.put(command + "." + key, value);
			} else if(line.startsWith("  ")) {
				command = key;
			} else {
				yml.put(key, value);
			}
		}

		JavaPlugin plugin = (JavaPlugin) Class.forName(yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.init(new File("plugins", yml.get("name")));
		plugin.onEnable();

		Player player = new Player() {
			public void sendMessage(String message) {
				System.out.println(message);
			}
		};
		in = new BufferedReader(new InputStreamReader(System.in));
		for(String line = in.readLine(); line != null; line = in.readLine()) {
			String[] words = line.trim().replaceFirst("^/", "").split(" +");
			String usage = yml.get(words[0] + ".usage");
			if(usage == null) { // not a command of the plugin
				System.out.println("Unknown command");
			} else if(!plugin.onCommand(player, new Command(words[0]), words[0], Arrays.copyOfRange(words, 1, words.length))) {
				System.out.println(usage.replace("<command>", words[0]));
			}
		}
		plugin.onDisable();
	}
}
