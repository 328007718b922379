/*
 * Handles the invsee command for players. After a permission check, it reads open, a view kind
 * (inv or end) and a target name. It then opens either the target's inventory through
 * PlayerInventoryEditer or the target's ender chest for the sender.
 */
package com.obvenia.Fabian996.InvSeePlus.CMD;

import com.obvenia.Fabian996.InvSeePlus.Inventory.PlayerInventoryEditer;
import com.obvenia.Fabian996.InvSeePlus.Main.InvseeMain;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class CMDS implements CommandExecutor
{
	private InvseeMain main;
 
    /**
     * Section-sign colour codes; this prefix is added to the usage lines only, not to the success
     * messages.
     */
    private String Prefix = "§8[§3InvSee+§8] §r";
    
	public CMDS(InvseeMain instance)
	{

		this.main = instance;
	}
	
	@Override
	public boolean onCommand(CommandSender cs, Command cmd, String l, String[] args)
	{
		if (cs instanceof Player)
		{
			Player p = (Player)cs;
			if (cmd.getName().equalsIgnoreCase("invsee"))
			{
				// Without the permission it returns true with no message, so Bukkit shows no usage
				// text either.
				if (!p.hasPermission("invseeplus.see"))
				{
					return true;
				}
				if (args.length == 0)
				{
					p.sendMessage(Prefix + "Nutze bitte den befehl");
					p.sendMessage(Prefix + "§8/" + cmd.getName() + " <open> <inv/end> <Player>");

					return true;
				}
				// Zero arguments have already returned, so this admits one to four arguments; five
				// or more reach the final false.
				if ( args.length == 1 || args.length <= 4 )
				{
					if ( args[0].equalsIgnoreCase("open") )
					{
						if ( args.length >= 2 )
						{
							if ( args[1].equalsIgnoreCase("inv") )
							{
								// Exactly three arguments are needed, e.g. open inv Steve; a null
								// player from getPlayer falls through.
								if ( args.length == 3 )
								{
									Player Target = p.getServer().getPlayer(args[2]);
									if (Target != null)
									{
										p.openInventory(new PlayerInventoryEditer(Target).getInventory());
										p.sendMessage("§3Das Inventar von §7"+Target.getName()+" §3würde geöffnet");
										return true;
									}
								}
							}
							// Also reached when inv matched but no target was found; this test
							// then fails, and the method returns false.
							if ( args[1].equalsIgnoreCase("end") )
							{
								if ( args.length == 3 )
								{
									
									Player Target = p.getServer().getPlayer(args[2]);
									if (Target != null)
									{
										
										p.openInventory(Target.getEnderChest());
										p.sendMessage("§3Die Ender Chest von §7"+Target.getName()+" §3würde geöffnet");
										return true;
										
									}
									
								}
							}
						}
					}
				}
			}
		}
		// Every path that did not return true above ends here, including non-player senders and
		// unknown players. Returning false makes Bukkit send the usage text from plugin.yml.
		return false;	
	}
}
