/*
 * Launches players who stand on pressure plates and cancels fall damage according to the shared
 * config. On each move, the listener skips worlds listed under Disabled-Worlds-Jumppads and
 * players without jumppad.use. It then checks the block at the player's feet against four plate
 * materials, each with its own Jump and Boost keys. Fall damage is cancelled either when it is
 * disabled globally or when the world is listed.
 */
package com.obvenia.Fabian996.JumpPad.Events;

import com.obvenia.Fabian996.JumpPad.Main.JumpMain;

import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.util.Vector;

public class PlayerEvent implements Listener {

	@EventHandler(priority = EventPriority.HIGHEST)
	public void onMove(PlayerMoveEvent e){
		// World names must match list entries exactly.
		if(JumpMain.cfg.getList("Disabled-Worlds-Jumppads").contains(e.getPlayer().getWorld().getName()))
		    return;
		if(e.getPlayer().hasPermission("jumppad.use")){
			// A plate occupies the player's feet block, so checking that block detects standing on
			// it. The else-if chain applies at most one pad per move.
			if(e.getPlayer().getLocation().getBlock().getType().equals(Material.WOOD_PLATE)){
				try{
					// A missing key falls back to the config's default value, or 0 if there is
					// none.
					double jump = JumpMain.cfg.getDouble("WoodPad.Jump");
					double boost = JumpMain.cfg.getDouble("WoodPad.Boost");
					// The direction is a unit vector and multiply scales all three parts, then
					// setY overwrites the vertical part. Facing level north with boost 2 and jump
					// 1 gives (0, 1, -2). Looking 60° up or down halves the horizontal part,
					// giving a horizontal length of 1.
					Vector v = e.getPlayer().getLocation().getDirection().multiply(boost).setY(jump);
					e.getPlayer().setVelocity(v);
				}
				catch(IllegalArgumentException ex){
					// If the computed velocity is rejected, the player is told the config is
					// faulty.
					e.getPlayer().sendMessage(JumpMain.Prefix + JumpMain.Error);
				}
				
			}
			else if(e.getPlayer().getLocation().getBlock().getType().equals(Material.STONE_PLATE)){
				try{
					double jump = JumpMain.cfg.getDouble("StonePad.Jump");
					double boost = JumpMain.cfg.getDouble("StonePad.Boost");
					Vector v = e.getPlayer().getLocation().getDirection().multiply(boost).setY(jump);
					e.getPlayer().setVelocity(v);
				}
				catch(IllegalArgumentException ex){
					e.getPlayer().sendMessage(JumpMain.Prefix + JumpMain.Error);
				}
				
			}
			else if(e.getPlayer().getLocation().getBlock().getType().equals(Material.GOLD_PLATE)){
				try{
					double jump = JumpMain.cfg.getDouble("GoldPad.Jump");
					double boost = JumpMain.cfg.getDouble("GoldPad.Boost");
					Vector v = e.getPlayer().getLocation().getDirection().multiply(boost).setY(jump);
					e.getPlayer().setVelocity(v);
				}
				catch(IllegalArgumentException ex){
					e.getPlayer().sendMessage(JumpMain.Prefix + JumpMain.Error);
				}
				
			}
			else if( e.getPlayer().getLocation().getBlock().getType().equals(Material.IRON_PLATE)){
				try{
					double jump = JumpMain.cfg.getDouble("IronPad.Jump");
					double boost = JumpMain.cfg.getDouble("IronPad.Boost");
					Vector v = e.getPlayer().getLocation().getDirection().multiply(boost).setY(jump);
					e.getPlayer().setVelocity(v);
				}
				catch(IllegalArgumentException ex){
					e.getPlayer().sendMessage(JumpMain.Prefix + JumpMain.Error);
				}
				
			}
		}	
	}
	
	@EventHandler(priority = EventPriority.HIGHEST)
	public void onFall(EntityDamageEvent e){
		// The two checks are independent. Either can cancel the event, and neither un-cancels it.
		if(!JumpMain.cfg.getBoolean("Enable-Fall-Dmg"))
		    if(e.getCause().equals(DamageCause.FALL))
			e.setCancelled(true);
		
		// This applies even when fall damage is enabled globally.
		if(JumpMain.cfg.getList("Disabled-Worlds-FallDmg").contains(e.getEntity().getWorld().getName()))
		    if(e.getCause().equals(DamageCause.FALL))
		    e.setCancelled(true);
		
		
	}
	
}
