/*
 * Builds the boots selection menu, a 27-slot inventory titled "§5Partikel Schuhe" with six named
 * boots. It stores the menu in the static field AdminInv.Boots and opens it for the given player.
 * The titles and display names set here are the strings BootsFunktion compares against, so they
 * must change together.
 */
package com.obvenia.Fabian996.AdminInv2.Utils;

import com.obvenia.Fabian996.AdminInv2.Main.AdminInv;

import org.bukkit.Color;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.inventory.meta.LeatherArmorMeta;

public class BootsUtils {
	
	public static void openInv (Player p) {
		// A new inventory is created on each call and assigned to the shared static field, so that
		// field always holds the most recently opened menu; the null holder means no block or
		// entity owns it.
		AdminInv.Boots = p.getServer().createInventory(null, 27, "§5Partikel Schuhe");
		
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
		
		// Chainmail boots take plain ItemMeta because only leather armour meta carries a colour.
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
		
		// Slots 0 to 8 are the top row, every second one holds boots.
		AdminInv.Boots.setItem(0, Smoke);
		AdminInv.Boots.setItem(2, Slime);
		AdminInv.Boots.setItem(4, Ender);
		AdminInv.Boots.setItem(6, Musik);
		AdminInv.Boots.setItem(8, Fire);
		// With 27 slots there are three rows of nine, so the bottom row is 18 to 26 and slot 22
		// (18 + 4) is its centre, under the Ender boots at slot 4.
		AdminInv.Boots.setItem(22, Keine );
		
		p.openInventory(AdminInv.Boots);		
	
	}
	
	
}
