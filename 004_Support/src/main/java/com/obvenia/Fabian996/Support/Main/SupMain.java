/*
 * Plugin entry point: on enable it logs to the console, binds "sup" to a cmd_SupChat and registers
 * a second cmd_SupChat as listener, both sharing the static lists.
 */
package com.obvenia.Fabian996.Support.Main;

import com.obvenia.Fabian996.Support.CMD.cmd_SupChat;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class SupMain extends JavaPlugin {
	
	public static final String Pre = "§7[§aSupportChat§7]§r " + " ";
	
	public void onEnable() {
		Bukkit.getConsoleSender().sendMessage("§aThe support system has started!");
		registerCMD();
		registerEvents();
	}
	public void registerCMD() {
		// getCommand returns null unless "sup" is declared in plugin.yml.
		getCommand("sup").setExecutor(new cmd_SupChat());
	}
	public void registerEvents() {
		Bukkit.getPluginManager().registerEvents(new cmd_SupChat(), this);
	}
}
