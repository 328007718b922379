package com.obvenia.Fabian996.InvSeePlus.Inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;

public class PlayerInventoryEditer
{
	private Player target;
	
	public PlayerInventoryEditer(Player target)
	{
		this.target = target;
	}
	
	/**
	 * The target's own live inventory, so what the viewer changes in it changes for the target.
	 */
	public Inventory getInventory()
	{
		return target.getInventory();
	}
}
