// Stand-in for the Bukkit API: a plugin, as the server that loads it sees it
package org.bukkit.plugin.java;

import java.io.File;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public abstract class JavaPlugin {
	File dataFolder;

	// the server hands the plugin its data folder before enabling it
	public void init(File dataFolder) {
		// A public setter here; in Bukkit the plugin loader sets the data folder.
		this.dataFolder = dataFolder;
	}

	public File getDataFolder() {
		return dataFolder;
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}
}
