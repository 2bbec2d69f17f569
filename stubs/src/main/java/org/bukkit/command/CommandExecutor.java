// Stand-in for the Bukkit API of the 1.8.8 server, which cannot be had here.
package org.bukkit.command;

public interface CommandExecutor {

	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
