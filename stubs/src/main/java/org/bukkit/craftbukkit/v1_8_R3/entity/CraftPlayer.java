// Stand-in for the 1.8.8 server's CraftBukkit classes (v1_8_R3), which cannot be had here: an online
// player, with the permissions it holds (an operator holds all) and a screen of lines.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;

import net.minecraft.server.v1_8_R3.EntityPlayer;
import net.minecraft.server.v1_8_R3.PlayerConnection;

import org.bukkit.entity.Player;

public class CraftPlayer implements Player {

	public final String name;
	public final Set<String> permissions;
	public boolean op;
	private final Consumer<String> screen;
	private final EntityPlayer handle;

	public CraftPlayer(String name, Consumer<String> screen, String... permissions) {
		this.name = name;
		this.permissions = new HashSet<>(Arrays.asList(permissions));
		this.screen = screen;
		this.handle = new EntityPlayer(new PlayerConnection(screen));
	}

	public EntityPlayer getHandle() {
		return handle;
	}

	@Override
	public boolean hasPermission(String name) {
		return op || permissions.contains(name);
	}

	@Override
	public void sendMessage(String message) {
		screen.accept("chat: " + message);
	}
}
