// Stand-in for the Bukkit 1.9 server API, not the real server: only what the plug-ins call.
package org.bukkit.block;

import java.util.Map;

import org.bukkit.Material;

public class Block {
	private final Map<String, Material> types;
	private final String position;

	/** The block at position in a world that keeps its block types in types; unset blocks are AIR. */
	public Block(Map<String, Material> types, String position) {
		this.types = types;
		this.position = position;
	}

	public Material getType() {
		return types.getOrDefault(position, Material.AIR);
	}

	public void setType(Material type) {
		types.put(position, type);
	}
}
