// Stand-in for the Bukkit 1.9 server API, not the real server: only what the plug-ins call.
package org.bukkit.command;

import java.util.Set;

import org.bukkit.Bukkit;

public class CommandSender {
	private final String name;
	private final Set<String> permissions;

	/** permissions null: the sender has every permission, as the console has. */
	public CommandSender(String name, Set<String> permissions) {
		this.name = name;
		this.permissions = permissions;
	}

	public String getName() {
		return name;
	}

	public boolean hasPermission(String node) {
		return permissions == null || permissions.contains(node);
	}

	public void sendMessage(String message) {
		Bukkit.getServer().say(name, message);
	}
}
