// Stand-in for the Bukkit API of the 1.8.8 server, which cannot be had here.
package org.bukkit.command;

public interface CommandSender {

	void sendMessage(String message);
}
