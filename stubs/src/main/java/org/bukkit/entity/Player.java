// Stand-in for the Bukkit 1.9 server API, not the real server: only what the plug-ins call.
package org.bukkit.entity;

import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.util.Vector;

public class Player extends CommandSender {
	private final Location location;
	private final PlayerInventory inventory = new PlayerInventory(this);
	private final Inventory enderChest = new Inventory("Ender Chest", 27);
	private Inventory open;

	public Player(String name, Set<String> permissions, Location location) {
		super(name, permissions);
		this.location = location;
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	public World getWorld() {
		return location.getWorld();
	}

	/**
	 * The same stored object each call; Bukkit returns a new Location.
	 */
	public Location getLocation() {
		return location;
	}

	/**
	 * Only reports the vector through say, unlike Bukkit, which sets the player's velocity.
	 */
	public void setVelocity(Vector velocity) {
		getServer().say(getName(), "velocity " + velocity);
	}

	public PlayerInventory getInventory() {
		return inventory;
	}

	public Inventory getEnderChest() {
		return enderChest;
	}

	/** The inventory the player has open, or its own when none is. */
	public Inventory getOpenInventory() {
		return open != null ? open : inventory;
	}

	public void openInventory(Inventory inventory) {
		open = inventory;
		getServer().say(getName(), "opened " + inventory);
	}

	public void closeInventory() {
		if (open != null)
			getServer().say(getName(), "closed " + open.getName());
		open = null;
	}
}
