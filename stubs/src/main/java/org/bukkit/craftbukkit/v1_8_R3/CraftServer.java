// Stand-in for the 1.8.8 server (CraftBukkit), which cannot be had here: it loads a plug-in from its
// plugin.yml and enables it, lets players join, hands their commands to the executors and runs the
// scheduler's repeating tasks on its ticks. Run in a server folder, it enables every jar in plugins/ and
// reads console lines: "<player> /<command> [args]", "op <player>" and "stop".
package org.bukkit.craftbukkit.v1_8_R3;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class CraftServer {

	private static class Task {
		final Runnable runnable;
		final long period;
		long nextRun;

		Task(Runnable runnable, long nextRun, long period) {
			this.runnable = runnable;
			this.nextRun = nextRun;
			this.period = period;
		}
	}

	private final File folder;
	private final List<CraftPlayer> players = new ArrayList<>();
	private final Map<String, Command> commands = new HashMap<>();
	private final List<Task> tasks = new ArrayList<>();
	private long currentTick;

	/**
	 * Players named by the arguments join (one when none is given) and each one's screen goes to
	 * standard output. Between console lines the scheduler ticks 20 times a second on this thread.
	 */
	public static void main(String[] args) throws Exception {
		PrintStream out = new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8");
		CraftServer server = new CraftServer(new File("."));
		for (String name : args.length == 0 ? new String[] { "Player" } : args) {
			server.join(name, line -> out.println(name + "> " + line.replace("\n", "\\n")));
		}
		for (File jar : new File("plugins").listFiles((dir, name) -> name.endsWith(".jar"))) {
			server.load(jar);
		}
		BlockingQueue<String> console = new LinkedBlockingQueue<>();
		Thread reader = new Thread(() -> {
			try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in))) {
				for (String line; (line = in.readLine()) != null;) {
					console.add(line);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			console.add("stop");
		});
		reader.setDaemon(true);
		reader.start();
		for (long nextTick = System.currentTimeMillis();;) {
			String line = console.poll(nextTick - System.currentTimeMillis(), TimeUnit.MILLISECONDS);
			try {
				if (line == null) {
					server.tick();
					nextTick += 50;
				} else if (line.equals("stop")) {
					return;
				} else if (line.startsWith("op ")) {
					server.player(line.substring(3)).op = true;
				} else {
					int space = line.indexOf(' ');
					server.dispatch(server.player(line.substring(0, space)), line.substring(space + 1));
				}
			} catch (RuntimeException e) {
				out.println(e);
			}
		}
	}

	private CraftPlayer player(String name) {
		for (CraftPlayer player : players) {
			if (player.name.equals(name)) {
				return player;
			}
		}
		throw new IllegalArgumentException("No player " + name);
	}

	/** A server whose plug-ins keep their data in folder/plugins/<name>/. */
	public CraftServer(File folder) {
		this.folder = folder;
		Bukkit.setServer(this);
	}

	/** Loads the plug-in in a jar or class folder from its plugin.yml, creates its main class and enables it. */
	public void load(File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { file.toURI().toURL() }, getClass().getClassLoader());
		Map<String, Object> description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		Map<String, Command> own = new HashMap<>();
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			own.put((String) name, new Command((String) name));
		}
		commands.putAll(own);
		plugin.init(new File(folder, "plugins/" + description.get("name")), loader, own);
		plugin.onEnable();
	}

	public CraftPlayer join(String name, Consumer<String> screen, String... permissions) {
		CraftPlayer player = new CraftPlayer(name, screen, permissions);
		players.add(player);
		return player;
	}

	public List<CraftPlayer> getOnlinePlayers() {
		return players;
	}

	/** Runs a line typed in chat, such as "/tablist info", as the given player. */
	public void dispatch(CraftPlayer player, String line) {
		String[] words = line.substring(1).split(" ");
		Command command = commands.get(words[0].toLowerCase());
		if (command != null) {
			command.execute(player, words[0], Arrays.copyOfRange(words, 1, words.length));
		}
	}

	public CraftServer getScheduler() {
		return this;
	}

	/** The task first runs on the tick delay ticks from now, then every period ticks. */
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.add(new Task(task, currentTick + delay, period));
		return tasks.size();
	}

	/** One server tick: runs the tasks that are due, on the calling thread. */
	public void tick() {
		for (Task task : tasks) {
			if (task.nextRun <= currentTick) {
				task.nextRun += task.period;
				task.runnable.run();
			}
		}
		currentTick++;
	}
}
