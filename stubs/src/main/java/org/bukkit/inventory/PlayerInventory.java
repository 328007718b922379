// Stand-in for the Bukkit 1.9 server API, not the real server: only what the plug-ins call.
package org.bukkit.inventory;

import org.bukkit.entity.Player;

public class PlayerInventory extends Inventory {
	private final Player owner;
	private ItemStack boots;

	public PlayerInventory(Player owner) {
		super("Inventory", 36);
		this.owner = owner;
	}

	public ItemStack getBoots() {
		return boots;
	}

	public void setBoots(ItemStack boots) {
		this.boots = boots;
		owner.getServer().say(owner.getName(), "boots " + (boots != null ? boots : "none"));
	}
}
