// Stand-in for the Bukkit API of the 1.8.8 server, which cannot be had here: a plug-in with its data
// folder plugins/<name>/, its config.yml there (the jar's config.yml gives the defaults) and the
// commands its plugin.yml declares.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;

public abstract class JavaPlugin {

	private File dataFolder;
	private URLClassLoader loader;
	private Map<String, Command> commands;
	private FileConfiguration config;

	/** Called by the server once it has created the plug-in, before onEnable. */
	public void init(File dataFolder, URLClassLoader loader, Map<String, Command> commands) {
		this.dataFolder = dataFolder;
		this.loader = loader;
		this.commands = commands;
	}

	public void onEnable() {
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (!file.exists()) {
			dataFolder.mkdirs();
			try (InputStream in = loader.findResource("config.yml").openStream()) {
				Files.copy(in, file.toPath());
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
	}

	public void reloadConfig() {
		config = new FileConfiguration(new File(dataFolder, "config.yml"), loader.findResource("config.yml"));
	}

	public void saveConfig() {
		getConfig().save();
	}
}
