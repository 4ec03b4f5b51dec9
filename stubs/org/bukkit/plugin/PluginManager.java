// Stand-in for the Bukkit API: the server's plugin manager (Answers asks for it and uses nothing of it)
package org.bukkit.plugin;

public class PluginManager {
}
