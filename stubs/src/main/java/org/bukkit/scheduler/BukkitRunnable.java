// Stand-in for the Bukkit API: a task that the server runs on its own thread, one tick being 50 ms.
package org.bukkit.scheduler;

import java.util.concurrent.ScheduledFuture;

import org.bukkit.plugin.java.JavaPlugin;

public abstract class BukkitRunnable implements Runnable {
	private ScheduledFuture<?> task;

	public void runTaskTimer(JavaPlugin plugin, long delay, long period) {
		task = plugin.getServer().schedule(this, delay, period);
	}

	/**
	 * Throws NullPointerException if never scheduled; Bukkit throws IllegalStateException.
	 */
	public void cancel() {
		task.cancel(false);
	}
}
