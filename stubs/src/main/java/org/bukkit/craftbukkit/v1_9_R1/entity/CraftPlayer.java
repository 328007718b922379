// Stand-in for the Bukkit 1.9 server API, not the real server: only what the plug-ins call.
package org.bukkit.craftbukkit.v1_9_R1.entity;

import java.util.Set;

import net.minecraft.server.v1_9_R1.EntityPlayer;

import org.bukkit.Location;
import org.bukkit.entity.Player;

/** The players the server creates. */
public class CraftPlayer extends Player {
	private final EntityPlayer handle = new EntityPlayer();

	public CraftPlayer(String name, Set<String> permissions, Location location) {
		super(name, permissions, location);
	}

	public EntityPlayer getHandle() {
		return handle;
	}
}
