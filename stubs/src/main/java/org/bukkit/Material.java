// Stand-in for the Bukkit 1.9 server API, not the real server: only what the plug-ins call.
package org.bukkit;

public enum Material {
	AIR, STONE, DIAMOND, LEATHER_BOOTS, CHAINMAIL_BOOTS, WOOD_PLATE, STONE_PLATE, GOLD_PLATE, IRON_PLATE
}
