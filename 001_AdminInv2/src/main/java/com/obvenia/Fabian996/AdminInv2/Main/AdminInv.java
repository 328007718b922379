package com.obvenia.Fabian996.AdminInv2.Main;

import com.obvenia.Fabian996.AdminInv2.Commands.ServerInformation;
import com.obvenia.Fabian996.AdminInv2.Funktion.BootsFunktion;
import com.obvenia.Fabian996.AdminInv2.Utils.BootsUtils;
import com.obvenia.Fabian996.AdminInv2.Utils.ConfigManager;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

public class AdminInv extends JavaPlugin {
	
	/**
	 * Runtime that /ainfo prints. seconds counts server ticks, 20 to a second, so 1200 make a minute.
	 */
	public static int years, weeks, days, hours, minutes, seconds;
	// The boots menu that BootsUtils.openInv fills.
	public static Inventory Boots;

	public void onEnable() {
		getCommand("ainfo").setExecutor(new ServerInformation());
		getServer().getPluginManager().registerEvents(new BootsFunktion(), this);
		new ConfigManager().setClearLagg();
		
		getServer().getScheduler().scheduleSyncRepeatingTask(this, () -> {
			if(++seconds == 1200) { seconds = 0; minutes++; }
			if(minutes == 60) { minutes = 0; hours++; }
			if(hours == 24) { hours = 0; days++; }
			if(days == 7) { days = 0; weeks++; }
			if(weeks == 52) { weeks = 0; years++; }
		}, 0L, 1L);
	}
	
	// /boots has no executor of its own, so the server hands it to the plug-in.
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if(!(cs instanceof Player)) {
			cs.sendMessage("§8[§4Admin§6Boots§8]§r §cDieser Befehl ist nur für Spieler!");
			return true;
		}
		BootsUtils.openInv((Player) cs);
		return true;
	}

}
