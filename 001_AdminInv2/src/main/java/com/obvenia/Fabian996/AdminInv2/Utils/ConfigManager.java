/*
 * Loads plugins/AdminInv2/config.yml when an instance is created and keeps it in public fields.
 * setClearLagg adds the ClearLagg defaults and writes the file. getMessage and getPrefix read
 * strings and turn & colour codes into section-sign codes.
 */
package com.obvenia.Fabian996.AdminInv2.Utils;

import java.io.File;
import java.io.IOException;

import org.bukkit.ChatColor;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigManager {
	
	public File cfgFile = new File("plugins/AdminInv2", "config.yml");
	/**
	 * Loading happens once per instance; a missing file yields an empty configuration, which
	 * setClearLagg then fills.
	 */
	public FileConfiguration cfg = YamlConfiguration.loadConfiguration(cfgFile);
	
	public void setClearLagg() {
		cfg.addDefault("ClearLagg.Prefix",  "&8[&bClearLagg&8]&r ");
		cfg.addDefault("ClearLagg.Clear_msg","&3%amount% Items removed!");
		cfg.addDefault("ClearLagg.Time_msg","&3all Items will be cleared in %amount% second(s)!");
		cfg.addDefault("ClearLagg.Interval", 120);
		cfg.addDefault("ClearLagg.BC_time", "60,20,5,4,2,1");
		// With copyDefaults on, save writes any default whose key is absent and leaves values
		// already in the file untouched.
		cfg.options().copyDefaults(true);
		
		try {
			cfg.save(cfgFile);
		} catch (IOException e) {}
		
	}

	public String getMessage(String msg) {
        
        String message = cfg.getString(msg);
        if (message != null) {
            // Every ampersand is replaced, not only colour codes; "&3%amount% Items removed!"
            // becomes "§3%amount% Items removed!", with %amount% left for the caller.
            message = message.replace("&", "§");
            message = message.replace("%prefix%", getPrefix());
            return message;
        } else {
        	// A missing key yields the literal text "ERROR" instead of null.
        	return "ERROR";
        }
        
    }
	
	public String getPrefix() {
        
        return ChatColor.translateAlternateColorCodes('&', cfg.getString("ClearLagg.Prefix"));
        
    }
}
