// Stand-in for the Bukkit 1.9 server API, not the real server: only what the plug-ins call.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.java.JavaPlugin;

public class BukkitScheduler {
	private static class Task {
		final Runnable run;
		final long period;
		long next;

		Task(Runnable run, long next, long period) {
			this.run = run;
			this.next = next;
			this.period = period;
		}
	}

	private final List<Task> tasks = new ArrayList<>();
	private long tick;

	/** Runs task every period ticks, the first time after delay ticks (at least one). */
	public int scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		tasks.add(new Task(task, tick + Math.max(delay, 1), Math.max(period, 1)));
		return tasks.size();
	}

	/** Runs tick after tick, each task that is due, until the server has run the given number of ticks. */
	public void runUntil(long ticks) {
		while (tick < ticks) {
			tick++;
			for (int i = 0; i < tasks.size(); i++) {
				Task task = tasks.get(i);
				if (task.next <= tick) {
					task.next += task.period;
					try {
						task.run.run();
					} catch (RuntimeException e) {
						e.printStackTrace();
					}
				}
			}
		}
	}
}
