/*
 * Plugin entry point: on enable it binds the invsee command to a CMDS executor that holds this
 * plugin instance.
 */
package com.obvenia.Fabian996.InvSeePlus.Main;

import com.obvenia.Fabian996.InvSeePlus.CMD.CMDS;
import com.obvenia.Fabian996.InvSeePlus.Inventory.PlayerInventoryEditer;

import java.util.HashMap;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class InvseeMain extends JavaPlugin
{

	public final InvseeMain main = this;
    public final HashMap<Player, PlayerInventoryEditer> viewPlayerInventory = new HashMap<>();
    
    
	public void onEnable()
	{
		/*
		 * Commands
		 */
		
		registerCommands();
		
	}
	
	public void onDisable()
	{
		
	}
	
	
	public void registerCommands()
	{
		// getCommand finds only commands declared in plugin.yml, so invsee must be listed there.
		getCommand("invsee").setExecutor(new CMDS(this));
	}
}
