/*
 * Listens for two kinds of events: clicks in the boots selection menu and player movement. On a
 * click in the menu titled "§5Partikel Schuhe", the clicked item's display name decides which pair
 * of boots the player gets, or whether the boots slot is cleared, after a permission check. On
 * each move, the display name of the worn boots decides which particle effect plays at the
 * player's location. The two handlers share no fields. Their only link is the display name
 * strings, which are the same ones BootsUtils.openInv puts into the menu.
 */
package com.obvenia.Fabian996.AdminInv2.Funktion;

import org.bukkit.Color;
import org.bukkit.Effect;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class BootsFunktion implements Listener{

	@EventHandler
	public void onBootsClick(InventoryClickEvent e) {
		Player p = (Player) e.getWhoClicked();
		
		if(e.getClick() != null) {		
			// The menu is recognised only by its title, compared case-insensitively, so this
			// string must stay equal to the title used in BootsUtils.openInv or none of these
			// branches run.
			if(e.getInventory().getName().equalsIgnoreCase("§5Partikel Schuhe")) {	
				
				// All six stacks are rebuilt on every click in the menu, so the equipped pair is
				// always a new item whose name and colour copy the menu entry; that name is what
				// onBootsMove reads later.
				ItemStack Smoke = new ItemStack(Material.LEATHER_BOOTS);
				LeatherArmorMeta Smokemeta = (LeatherArmorMeta) Smoke.getItemMeta();				
				Smokemeta.setDisplayName("§7Smoke Boots");
				Smokemeta.setColor(Color.BLACK);
				Smoke.setItemMeta(Smokemeta);
				
				ItemStack Slime = new ItemStack(Material.LEATHER_BOOTS);
				LeatherArmorMeta Slimemeta = (LeatherArmorMeta) Slime.getItemMeta();				
				Slimemeta.setDisplayName("§2Slime Boots");
				Slimemeta.setColor(Color.LIME);
				Slime.setItemMeta(Slimemeta);	
				
				ItemStack Keine = new ItemStack(Material.CHAINMAIL_BOOTS);
				ItemMeta Keinemeta = Keine.getItemMeta();
				Keinemeta.setDisplayName("§cKeine Boots");
				Keine.setItemMeta(Keinemeta);	
				
				ItemStack Ender = new ItemStack(Material.LEATHER_BOOTS);
				LeatherArmorMeta Endermeta = (LeatherArmorMeta) Ender.getItemMeta();				
				Endermeta.setColor(Color.PURPLE);
				Endermeta.setDisplayName("§5Ender Boots");
				Ender.setItemMeta(Endermeta);		
				
				ItemStack Musik = new ItemStack(Material.LEATHER_BOOTS);
				LeatherArmorMeta Musikmeta = (LeatherArmorMeta) Musik.getItemMeta();				
				Musikmeta.setColor(Color.AQUA);
				Musikmeta.setDisplayName("§bMusic Boots");
				Musik.setItemMeta(Musikmeta);	
				
				ItemStack Fire = new ItemStack(Material.LEATHER_BOOTS);
				LeatherArmorMeta Firemeta = (LeatherArmorMeta) Fire.getItemMeta();				
				Firemeta.setColor(Color.RED);
				Firemeta.setDisplayName("§4Fire Boots");
				Fire.setItemMeta(Firemeta);	
				
				// Leere Slots und Items ohne Namen ignorieren
				if(e.getCurrentItem() == null || !e.getCurrentItem().hasItemMeta() || !e.getCurrentItem().getItemMeta().hasDisplayName()) {
					return;
				}
				
				// Each branch tests one name; names are distinct, so at most one branch runs per
				// click. Cancelling stops the menu item from being picked up, and the menu closes
				// whether or not the permission check passes.
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§7Smoke Boots")) {					
					e.setCancelled(true);
					p.closeInventory();
					
					// Access needs either the node for this pair or the wildcard admininv.boots.*,
					// which unlocks every pair including the clearing option.
					if(p.hasPermission("admininv.boots.smoke") || (p.hasPermission("admininv.boots.*"))) {
						// setBoots overwrites the boots slot directly, replacing whatever was worn
						// before.
						p.getInventory().setBoots(Smoke);
						p.sendMessage("§8[§4Admin§6Boots§8]§r §aSie haben nun die §7Smoke Boots");
					} else {
						p.sendMessage("§8[§4Admin§6Boots§8]§r §cSie haben nicht die Erlaubnis, diesen Boots zu nutzen!");
					}					
				}
				
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§2Slime Boots")) {					
					e.setCancelled(true);
					p.closeInventory();
					
					if(p.hasPermission("admininv.boots.slime") || (p.hasPermission("admininv.boots.*"))) {
						p.getInventory().setBoots(Slime);
						p.sendMessage("§8[§4Admin§6Boots§8]§r §aSie haben nun die §2Slime Boots");
					} else {
						p.sendMessage("§8[§4Admin§6Boots§8]§r §cSie haben nicht die Erlaubnis, diesen Boots zu nutzen!");
					}					
				}
				
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§cKeine Boots")) {					
					e.setCancelled(true);
					p.closeInventory();
					
					if(p.hasPermission("admininv.boots.keine") || (p.hasPermission("admininv.boots.*"))) {
						// Emptying the slot makes the null check in onBootsMove skip all effects
						// for this player.
						p.getInventory().setBoots(null);
						p.sendMessage("§8[§4Admin§6Boots§8]§r §aSie haben nun §7Keine Boots §amehr an");
					} else {
						p.sendMessage("§8[§4Admin§6Boots§8]§r §cSie haben nicht die Erlaubnis, diesen Boots zu nutzen!");
					}					
				}
				
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§5Ender Boots")) {					
					e.setCancelled(true);
					p.closeInventory();
					
					if(p.hasPermission("admininv.boots.ender") || (p.hasPermission("admininv.boots.*"))) {
						p.getInventory().setBoots(Ender);
						p.sendMessage("§8[§4Admin§6Boots§8]§r §aSie haben nun die §5Ender Boots");
					} else {
						p.sendMessage("§8[§4Admin§6Boots§8]§r §cSie haben nicht die Erlaubnis, diesen Boots zu nutzen!");
					}					
				}
				
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§bMusic Boots")) {					
					e.setCancelled(true);
					p.closeInventory();
					
					if(p.hasPermission("admininv.boots.musik") || (p.hasPermission("admininv.boots.*"))) {
						p.getInventory().setBoots(Musik);
						p.sendMessage("§8[§4Admin§6Boots§8]§r §aSie haben nun die §bMusic Boots");
					} else {
						p.sendMessage("§8[§4Admin§6Boots§8]§r §cSie haben nicht die Erlaubnis, diesen Boots zu nutzen!");
					}					
				}
				
				if(e.getCurrentItem().getItemMeta().getDisplayName().equalsIgnoreCase("§4Fire Boots")) {					
					e.setCancelled(true);
					p.closeInventory();
					
					if(p.hasPermission("admininv.boots.fire") || (p.hasPermission("admininv.boots.*"))) {
						p.getInventory().setBoots(Fire);
						p.sendMessage("§8[§4Admin§6Boots§8]§r §aSie haben nun die §4Fire Boots");
					} else {
						p.sendMessage("§8[§4Admin§6Boots§8]§r §cSie haben nicht die Erlaubnis, diesen Boots zu nutzen!");
					}					
				}					
			}
		}		
		
	}
	
	@EventHandler
	public void onBootsMove(PlayerMoveEvent e) {	
		// PlayerMoveEvent also fires when the player only turns their head, so effects appear
		// while standing and looking around.
		if(e.getPlayer().getInventory().getBoots() != null) {
			Player p = e.getPlayer();
			
			// Schuhe ohne Namen haben keine Effekte
			if(!p.getInventory().getBoots().hasItemMeta() || !p.getInventory().getBoots().getItemMeta().hasDisplayName()) {
				return;
			}
			
			// The name test is case-insensitive, so for example a pair renamed to "§7smoke boots"
			// also plays smoke; a worn item needs only the right name, not the right material or
			// colour.
			if(p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§7Smoke Boots")) {
				p.getWorld().playEffect(p.getLocation(), Effect.SMOKE, 1);				
			}			
			
			if(p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§2Slime Boots")) {
				p.getWorld().playEffect(p.getLocation(), Effect.SLIME, 1);
			}
			
			if(p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§bMusic Boots")) {
				p.getWorld().playEffect(p.getLocation(), Effect.NOTE, 1);
			}
			
			if(p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§cKeine Boots")) {
				// Keine Effekte
			}				
			
			if(p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§4Fire Boots")) {
				// Fire boots use the spawner flame effect, and the data value 1 is passed for
				// every effect here.
				p.getWorld().playEffect(p.getLocation(), Effect.MOBSPAWNER_FLAMES, 1);				
			}
			
			if(p.getInventory().getBoots().getItemMeta().getDisplayName().equalsIgnoreCase("§5Ender Boots")) {
				p.getWorld().playEffect(p.getLocation(), Effect.ENDER_SIGNAL, 1);				
			}	
			
		}
	}

}
