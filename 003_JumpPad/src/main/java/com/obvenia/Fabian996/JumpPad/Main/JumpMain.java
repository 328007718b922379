/*
 * Acts as the plugin's entry point and holds state shared as statics: the config object and the
 * chat prefix and message strings. onEnable registers the command, then the listener, then writes
 * the bundled config.yml to disk if none exists.
 */
package com.obvenia.Fabian996.JumpPad.Main;

import com.obvenia.Fabian996.JumpPad.Commands.Jumppad;
import com.obvenia.Fabian996.JumpPad.Events.PlayerEvent;

import java.io.File;
import java.util.ArrayList;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class JumpMain extends JavaPlugin {
	
	public static final ArrayList<Player> JumpPad = new ArrayList<Player>();
	public static File file = new File("plugins/JumpPad", "config.yml");
	/**
	 * Loaded when the class is initialised, before onEnable runs. A missing file yields an empty
	 * config. The Jumppad constructor later replaces this object.
	 */
	public static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);
	
	public static final String Prefix = "§8[§2JumpPad§8]§r ";
	public static final String NoPerm = "§cSie haben nicht die Erlaubnis, diesen Befehl zu nutzen!";
	public static final String Error = "§cDie Config.yml ist fehlerhaft. §7| §cError in Config";

	public void onEnable(){
		registerCommands();
		registerEvents();
		// Writes the bundled default only when config.yml does not already exist, so existing
		// edits are kept.
		saveDefaultConfig();
	}
	
	public void registerCommands(){
		getCommand("jumppad").setExecutor(new Jumppad(this));
	}
	
	public void registerEvents(){
		getServer().getPluginManager().registerEvents(new PlayerEvent(), this);
	}

}
