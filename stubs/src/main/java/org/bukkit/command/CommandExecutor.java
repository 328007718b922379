// Stand-in for the Bukkit 1.9 server API, not the real server: only what the plug-ins call.
package org.bukkit.command;

public interface CommandExecutor {
	/** False makes the server send the command's usage text. */
	boolean onCommand(CommandSender sender, Command command, String label, String[] args);
}
