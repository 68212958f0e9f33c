// Stand-in for the Bukkit API and a Minecraft server: a console server, run from the server folder.
// It enables each plugin jar in plugins/, then reads standard input, one line at a time:
//   <player> <message>           chat from that player (made on first use)
//   /op <player>, /deop <player>  give or take op status
//   /perm <player> <node> [true|false]  set a permission node on the player
// All runs on one server thread, which alone may change the world. End of input waits for the
// scheduled tasks to end, then disables the plugins.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
	private final Logger logger = Logger.getAnonymousLogger();
	private final PluginManager pluginManager = new PluginManager();
	private final ScheduledThreadPoolExecutor serverThread = new ScheduledThreadPoolExecutor(1, task -> {
		Thread thread = new Thread(task, "Server thread");
		thread.setDaemon(true);
		return thread;
	});
	private final World world = new World(call(Thread::currentThread));
	private final Map<String, Player> players = new ConcurrentHashMap<>();
	private final List<JavaPlugin> plugins = new CopyOnWriteArrayList<>();

	public Server() {
		serverThread.setRemoveOnCancelPolicy(true);
		logger.setUseParentHandlers(false);
		logger.addHandler(new Handler() {
			public void publish(LogRecord record) {
				System.out.println(record.getLevel() + " " + record.getMessage());
			}

			public void flush() {
			}

			public void close() {
			}
		});
	}

	public Logger getLogger() {
		return logger;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	/**
	 * Bukkit gives null for a name no online player has; this stub makes the player on the first
	 * call.
	 */
	public Player getPlayer(String name) {
		return players.computeIfAbsent(name, key -> new Player(key, new Location(world, 0, 64, 0)));
	}

	private <T> T call(Callable<T> task) {
		try {
			return serverThread.submit(task).get();
		} catch (InterruptedException | ExecutionException ex) {
			throw new IllegalStateException(ex.getCause());
		}
	}

	/** Runs a task on the server thread after delay ticks of 50 ms, then every period ticks. **/
	public ScheduledFuture<?> schedule(Runnable task, long delay, long period) {
		return serverThread.scheduleAtFixedRate(task, delay * 50, period * 50, TimeUnit.MILLISECONDS);
	}

	/** Loads a plugin from its jar or classes folder and enables it. **/
	public JavaPlugin load(File file) throws Exception {
		return call(() -> {
			JavaPlugin plugin = JavaPlugin.load(this, file);
			plugins.add(plugin);
			plugin.onEnable();
			return plugin;
		});
	}

	public void disable() {
		call(() -> {
			for(JavaPlugin plugin : plugins)
				plugin.onDisable();
			return null;
		});
	}

	/** Runs one console line: a command, or chat that is shown unless a handler cancels it. **/
	public void command(String line) {
		call(() -> {
			String[] words = line.trim().split(" +");
			if(words.length < 2)
				return null;
			if(words[0].equals("/op") || words[0].equals("/deop")) {
				getPlayer(words[1]).setOp(words[0].equals("/op"));
				System.out.println(words[1] + " op " + words[0].equals("/op"));
			} else if(words[0].equals("/perm") && words.length > 2) {
				boolean value = words.length < 4 || Boolean.parseBoolean(words[3]);
				getPlayer(words[1]).setPermission(words[2], value);
				System.out.println(words[1] + " " + words[2] + " " + value);
			} else {
				PlayerChatEvent event = new PlayerChatEvent(getPlayer(words[0]), line.trim().substring(words[0].length()).trim());
				pluginManager.callEvent(event);
				if(!event.isCancelled())
					System.out.println("<" + words[0] + "> " + event.getMessage());
			}
			return null;
		});
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server();
		File[] jars = new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"));
		for(File jar : jars == null ? new File[0] : jars)
			server.load(jar);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for(String line = in.readLine(); line != null; line = in.readLine())
			server.command(line);
		while(!server.serverThread.getQueue().isEmpty())
			Thread.sleep(50);
		server.disable();
	}
}
