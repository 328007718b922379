/*
 * Handles the jumppad admin command and its sub-commands. The constructor points the shared static
 * JumpMain.cfg at the plugin's managed config, so the move and damage listener reads whatever this
 * class later reloads. A call with no arguments prints help, "list" prints the four plate types
 * with their levels, and "rl" or "reload" reloads the file into that same object. It always
 * returns true, so Bukkit never prints a usage line.
 */
package com.obvenia.Fabian996.JumpPad.Commands;

import com.obvenia.Fabian996.JumpPad.Main.JumpMain;

import java.io.FileNotFoundException;
import java.io.IOException;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.InvalidConfigurationException;

	public class Jumppad implements CommandExecutor {

 	private JumpMain pl;
 	public Jumppad(JumpMain main){
 		this.pl = main;
 		// Replaces the configuration that JumpMain's static initializer loaded with the plugin's
 		// own config object. From then on, listener reads see the values this class reloads.
 		JumpMain.cfg = this.pl.getConfig();
 	}
 	@Override
 	public boolean onCommand(CommandSender cs, Command cmd, String l, String[] args) {
 		if((cmd.getName().equalsIgnoreCase("jumppad")) || (cmd.getName().equalsIgnoreCase("jp"))){
 			// Senders without jumppad.admin get no reply at all.
 			if(cs.hasPermission("jumppad.admin")){
 				if(args.length == 0){
 					cs.sendMessage("§8[§2JumpPad§8]§r §cJumpPad Help");
 					cs.sendMessage("§8[§2JumpPad§8]§r §7- §a/jp reload/rl §f- Reload the Config");
 					cs.sendMessage("§8[§2JumpPad§8]§r §7- §a/jp list");
 				}
 				// Only exactly one argument is handled. An unrecognised word, or two or more
 				// arguments, produces no output.
 				if(args.length == 1){
 					if(args[0].equalsIgnoreCase("list")){
 						cs.sendMessage("§8[§2JumpPad§8]§r §aHier findest du eine Liste der Möglichen Pads:");
 						cs.sendMessage("§8[§2JumpPad§8]§r §7- §3Holz  Platte §8- §9Stufe:  §61 §7| §3Wood    Plate §8- §9Level: §61");
 						cs.sendMessage("§8[§2JumpPad§8]§r §7- §3Stein Platte §8- §9Stufe:  §62 §7| §3Stone   Plate §8- §9Level: §62");
 						cs.sendMessage("§8[§2JumpPad§8]§r §7- §3Gold  Platte §8- §9Stufe:  §63 §7| §3Golden  Plate §8- §9Level: §63");
 						cs.sendMessage("§8[§2JumpPad§8]§r §7- §3Eisen Platte §8- §9Stufe:  §64 §7| §3Iron    Plate §8- §9Level: §64");
 					}
 					

 					
 					if((args[0].equalsIgnoreCase("rl")) || (args[0].equalsIgnoreCase("reload"))){
 						try {
							// Loading into the existing object replaces its values in place, so
							// PlayerEvent sees new pad values without fetching the config again.
							// The path is relative to the server's working directory.
							JumpMain.cfg.load("plugins/JumpPad/config.yml");
							cs.sendMessage("§8[§2JumpPad§8]§r §7Die Config wurde erfolgreich geladen.");
						} 
 						catch (FileNotFoundException ex) {
 							cs.sendMessage("§8[§2JumpPad§8]§r §cDie Config wurde nicht gefunden.");
 							ex.printStackTrace();
						} 
 						catch (IOException ex) {
 							cs.sendMessage("§8[§2JumpPad§8]§r §cEin Fehler ist aufgetreten.");
 							ex.printStackTrace();
						} 
 						catch (InvalidConfigurationException ex) {
							ex.printStackTrace();
							cs.sendMessage("§8[§2JumpPad§8]§r §cDie Config ist fehlerhaft.");
 							}
 					}
 				}
 			}
 		}
		return true;
 	}
}
