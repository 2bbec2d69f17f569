// Stand-in for the Bukkit API of the 1.8.8 server, which cannot be had here.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public interface Player extends CommandSender {

	boolean hasPermission(String name);
}
