// Stand-in for the Bukkit 1.9 server, not the real server: it loads plug-ins and plays, from lines
// typed on standard input, what players do (the README lists the lines).
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_9_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerChatEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;

public class Server {
	private final PrintStream out;
	private final StringBuilder heard = new StringBuilder();
	private final List<Player> players = new ArrayList<>();
	private final Map<String, World> worlds = new HashMap<>();
	private final Map<String, PluginCommand> commands = new HashMap<>();
	private final CommandSender console = new CommandSender("console", null);
	private final PluginManager pluginManager = new PluginManager();
	private final BukkitScheduler scheduler = new BukkitScheduler();
	private final long started = System.currentTimeMillis();
	private long waited;

	public Server(PrintStream out) {
		this.out = out;
		Bukkit.setServer(this);
	}

	/** Loads and enables the plug-in jars named in args, then plays standard input until "stop". */
	public static void main(String[] args) throws IOException {
		Server server = new Server(new PrintStream(new FileOutputStream(FileDescriptor.out), true, StandardCharsets.UTF_8));
		for (String jar : args)
			server.load(new URLClassLoader(new URL[] { new File(jar).toURI().toURL() }, Server.class.getClassLoader()));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line = in.readLine(); line != null && !line.trim().equals("stop"); line = in.readLine())
			server.run(line);
	}

	/** Loads and enables the plug-in whose plugin.yml the loader holds; what it throws is printed. */
	public Server load(ClassLoader loader) {
		try {
			JavaPlugin.enable(loader, commands);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return this;
	}

	/** Plays console lines and gives back all that was said since the last call; what a line throws is printed. */
	public String run(String... lines) {
		for (String line : lines) {
			scheduler.runUntil((System.currentTimeMillis() - started + waited) / 50);
			try {
				play(line.trim());
			} catch (RuntimeException e) {
				e.printStackTrace();
			}
		}
		String said = heard.toString();
		heard.setLength(0);
		return said;
	}

	private void play(String line) {
		String[] words = line.split("\\s+", 3);
		if (words[0].isEmpty())
			return;
		if (words[0].equals("join")) {
			join(line.split("\\s+"));
			return;
		}
		if (words[0].equals("wait")) {
			waited += (long) (Double.parseDouble(words[1]) * 1000);
			return;
		}
		CommandSender sender = words[0].equals("console") ? console : getPlayer(words[0]);
		if (sender == null) {
			say("server", words[0] + " is not online");
		} else if (words[1].startsWith("/")) {
			dispatchCommand(sender, line.split("\\s+", 2)[1].substring(1));
		} else {
			Player player = (Player) sender;
			switch (words[1]) {
			case "chat" -> {
				if (!fire(player, new PlayerChatEvent(player, words[2])))
					for (Player all : players)
						all.sendMessage("<" + player.getName() + "> " + words[2]);
			}
			case "give" -> player.getInventory().addItem(new ItemStack(Material.valueOf(words[2].toUpperCase())));
			case "stash" -> player.getEnderChest().addItem(new ItemStack(Material.valueOf(words[2].toUpperCase())));
			case "step" -> {
				String[] step = words[2].split("\\s+");
				player.getLocation().getBlock().setType(Material.valueOf(step[0].toUpperCase()));
				if (step.length > 1)
					player.getLocation().setYaw(Float.parseFloat(step[1]));
				fire(player, new PlayerMoveEvent(player));
			}
			case "fall" -> {
				if (!fire(player, new EntityDamageEvent(player, DamageCause.FALL)))
					say(player.getName(), "took FALL damage");
			}
			case "click" -> fire(player, new InventoryClickEvent(player, player.getOpenInventory(), Integer.parseInt(words[2])));
			default -> say("server", "unknown action " + words[1]);
			}
		}
	}

	/** join NAME [WORLD] [PERMISSION ...]: a word with a dot is a permission, so a world has none. */
	private void join(String[] words) {
		int next = 2;
		String world = words.length > next && !words[next].contains(".") ? words[next++] : "world";
		Location spawn = new Location(worlds.computeIfAbsent(world, World::new), 0, 64, 0);
		players.add(new CraftPlayer(words[1], new HashSet<>(Arrays.asList(words).subList(next, words.length)), spawn));
		say(words[1], "joined " + world);
	}

	/** Calls the event's handlers and says so when one cancelled it; true when cancelled. */
	private boolean fire(Player player, Event event) {
		pluginManager.callEvent(event);
		if (event.isCancelled())
			say(player.getName(), event.getClass().getSimpleName() + " cancelled");
		return event.isCancelled();
	}

	/** Runs "NAME ARGS..." as the sender's command. */
	public boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split("\\s+");
		PluginCommand command = commands.get(words[0].toLowerCase());
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
		return true;
	}

	/** Prints "[NAME] text": a message NAME receives or a host action that concerns NAME. */
	public void say(String name, String text) {
		String line = "[" + name + "] " + text;
		out.println(line);
		heard.append(line).append('\n');
	}

	public String getServerName() {
		return System.getProperty("server.name", "Unknown Server");
	}

	public Collection<Player> getOnlinePlayers() {
		return players;
	}

	public Player getPlayer(String name) {
		for (Player player : players)
			if (player.getName().equalsIgnoreCase(name))
				return player;
		return null;
	}

	public CommandSender getConsoleSender() {
		return console;
	}

	public PluginManager getPluginManager() {
		return pluginManager;
	}

	public BukkitScheduler getScheduler() {
		return scheduler;
	}

	public Inventory createInventory(Object holder, int size, String title) {
		return new Inventory(title, size);
	}
}
