// Stand-in for the Bukkit API: a player, who sends commands and is sent messages
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {
}
