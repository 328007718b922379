// Stand-in for the Bukkit 1.9 server API, not the real server: only what the plug-ins call.
package org.bukkit.inventory;

public class Inventory {
	private final String name;
	private final ItemStack[] items;

	public Inventory(String name, int size) {
		this.name = name;
		this.items = new ItemStack[size];
	}

	public String getName() {
		return name;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
	}

	/** Puts the item into the first empty slot; a full inventory keeps what it has. */
	public void addItem(ItemStack item) {
		for (int slot = 0; slot < items.length; slot++)
			if (items[slot] == null) {
				items[slot] = item;
				return;
			}
	}

	/** The name and each filled slot, e.g. "Inventory | 0: DIAMOND". */
	@Override
	public String toString() {
		StringBuilder text = new StringBuilder(name);
		for (int slot = 0; slot < items.length; slot++)
			if (items[slot] != null)
				text.append(" | ").append(slot).append(": ").append(items[slot]);
		return text.toString();
	}
}
