/*
 * Runs a one-to-one support chat between players and staff. A player's "/sup" with no arguments
 * alerts staff and queues that player in Wait. "/sup accept <name>" from a "support.all" holder
 * moves the named player out of Wait and pairs them with the supporter in the first free list from
 * Sup1 to Sup5. "/sup finish" tells the partner the chat has ended and empties that pair's list.
 * While a player sits in one of those lists, onChat cancels their public chat and sends the line
 * to the list's first two players; the lists are static, so executor and listener instances share
 * them.
 */
package com.obvenia.Fabian996.Support.CMD;

import java.util.ArrayList;
import java.util.Collections;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerChatEvent;

/**
 * Silences the warnings for PlayerChatEvent, which the Bukkit API marks deprecated.
 */
@SuppressWarnings("deprecation")
public class cmd_SupChat implements CommandExecutor, Listener  {
	
	/**
	 * Players who asked for support and were not yet accepted; running /sup again adds the player
	 * again, which is why accept removes with removeAll.
	 */
	public static ArrayList<Player> Wait = new ArrayList<Player>();
	/**
	 * Each SupN list holds one conversation, with the accepting supporter at index 0 and the
	 * requester at index 1; an empty list counts as a free slot.
	 */
	public static ArrayList<Player> Sup1 = new ArrayList<Player>();
	public static ArrayList<Player> Sup2 = new ArrayList<Player>();
	public static ArrayList<Player> Sup3 = new ArrayList<Player>();
	public static ArrayList<Player> Sup4 = new ArrayList<Player>();
	/**
	 * Takes each pair once Sup1 to Sup4 are busy, so it can hold more than two players, while chat
	 * only reaches its first two entries.
	 */
	public static ArrayList<Player> Sup5 = new ArrayList<Player>();

	@Override
	public boolean onCommand(final CommandSender cs, final Command cmd, final String label, final String[] args) {
		if(cs instanceof Player) {
			final Player p = (Player) cs;
			
			if(args.length == 0) {
				
				// Set only by an online "support.all" holder, which can be the requester;
				// "support.team" holders get the alert even when none is found.
				boolean supporterOnline = false;
				for (final Player all : Bukkit.getOnlinePlayers()) {
					
					if (all.hasPermission("support.team")) {
						all.sendMessage("§7[§aSupportChat§7]§r " + " §2The player §6" + p.getName() + " §2needs support!");
					}
					if (all.hasPermission("support.all")) {
						supporterOnline = true;
					}
				}
				// Without a supporter online the request is not queued, so the player has to run
				// /sup again later.
				if (supporterOnline) {
					Wait.add(p);
					p.sendMessage("§7[§aSupportChat§7]§r " + " You have successfully requested support!");
					return true;
				} else {
					p.sendMessage("§7[§aSupportChat§7]§r " + " §7It is not a supporter currently online!");
					return true;
				}
			} else if (args.length == 2) {
				// A player without "support.all" sending two arguments falls through to the final
				// return true with no reply.
				if(p.hasPermission("support.all")) {
					if(args[0].equalsIgnoreCase("accept")) {
						// The name is resolved among online players only, so an offline name gets
						// the not-online reply.
						if(Bukkit.getPlayer(args[1]) != null) {
							if(Wait.contains(Bukkit.getPlayer(args[1]))) {
								// Every request of the player is taken off the list, so no other supporter
								// accepts it again.
								Wait.removeAll(Collections.singleton(Bukkit.getPlayer(args[1])));
								// The pair goes to the first empty list from Sup1 on, and to Sup5 once Sup1
								// through Sup4 are all busy.
								if(Sup1.size()!= 0) {
									if(Sup2.size()!= 0) {
										if(Sup3.size()!= 0) {
											if(Sup4.size()!= 0) {
												p.sendMessage("§7[§aSupportChat§7]§r " + " §2You have successfully accepted the support!");
												Bukkit.getPlayer(args[1]).sendMessage("§7[§aSupportChat§7]§r " + " §2Your support request was accepted!");
												Sup5.add(p);
												Sup5.add(Bukkit.getPlayer(args[1]));
												return true;
											} else {
												p.sendMessage("§7[§aSupportChat§7]§r " + " §2You have successfully accepted the support!");
												Bukkit.getPlayer(args[1]).sendMessage("§7[§aSupportChat§7]§r " + " §2Your support request was accepted!");
												Sup4.add(p);
												Sup4.add(Bukkit.getPlayer(args[1]));
												return true;
											}
										} else {
											p.sendMessage("§7[§aSupportChat§7]§r " + " §2You have successfully accepted the support!");
											Bukkit.getPlayer(args[1]).sendMessage("§7[§aSupportChat§7]§r " + " §2Your support request was accepted!");
											Sup3.add(p);
											Sup3.add(Bukkit.getPlayer(args[1]));
											return true;
										}
									} else {
										p.sendMessage("§7[§aSupportChat§7]§r " + " §2You have successfully accepted the support!");
										Bukkit.getPlayer(args[1]).sendMessage("§7[§aSupportChat§7]§r " + " §2Your support request was accepted!");
										Sup2.add(p);
										Sup2.add(Bukkit.getPlayer(args[1]));
										return true;
									}
								} else {
									p.sendMessage("§7[§aSupportChat§7]§r " + " §2You have successfully accepted the support!");
									Bukkit.getPlayer(args[1]).sendMessage("§7[§aSupportChat§7]§r " + " §2Your support request was accepted!");
									// The supporter is added first so that index 0 is the
									// supporter and index 1 the requester, which finish and onChat
									// rely on.
									Sup1.add(p);
									Sup1.add(Bukkit.getPlayer(args[1]));
									return true;
								}
							} else {
								p.sendMessage("§7[§aSupportChat§7]§r " + " §cThis player does not need support");
								return true;
							}
						} else {
							p.sendMessage("§7[§aSupportChat§7]§r " + " §cThis player is not online!");
							return true;
						}
					} else {
						p.sendMessage("§7[§aSupportChat§7]§r " + " Use either /sup or /sup accept <name> or /sup finish ");
						return true;
					}
				}
			} else {
				// Any other single argument, or finish from a player in no list, ends at the final
				// return true without a message.
				if(args.length == 1) {
					if(args[0].equalsIgnoreCase("finish")) {
						if(Sup1.contains(p)) {
							p.sendMessage("§7[§aSupportChat§7]§r " + " The support conversation has ended!");
							// Identity check on the stored Player: e.g. Sup1 = [supporter,
							// requester] and the requester runs finish, so this is false, index 0
							// (the supporter) is told, and clearing frees Sup1 for the next
							// accept.
							if(Sup1.get(0) == p) {
								Sup1.get(1).sendMessage("§7[§aSupportChat§7]§r " + " The support conversation has ended!");
								Sup1.clear();
							} else {
								Sup1.get(0).sendMessage("§7[§aSupportChat§7]§r " + " The support conversation has ended!");
								Sup1.clear();
							}
							return true;
						} else if(Sup2.contains(p)) {
							p.sendMessage("§7[§aSupportChat§7]§r " + " The support conversation has ended!");
							if(Sup2.get(0) == p) {
								Sup2.get(1).sendMessage("§7[§aSupportChat§7]§r " + " The support conversation has ended!");
								Sup2.clear();
							} else {
								Sup2.get(0).sendMessage("§7[§aSupportChat§7]§r " + " The support conversation has ended!");
								Sup2.clear();
							}
							return true;
						} else if(Sup3.contains(p)) {
							p.sendMessage("§7[§aSupportChat§7]§r " + " The support conversation has ended!");
							if(Sup3.get(0) == p) {
								Sup3.get(1).sendMessage("§7[§aSupportChat§7]§r " + " The support conversation has ended!");
								Sup3.clear();
							} else {
								Sup3.get(0).sendMessage("§7[§aSupportChat§7]§r " + " The support conversation has ended!");
								Sup3.clear();
							}
							return true;
						} else if(Sup4.contains(p)) {
							p.sendMessage("§7[§aSupportChat§7]§r " + " The support conversation has ended!");
							if(Sup4.get(0) == p) {
								Sup4.get(1).sendMessage("§7[§aSupportChat§7]§r " + " The support conversation has ended!");
								Sup4.clear();
							} else {
								Sup4.get(0).sendMessage("§7[§aSupportChat§7]§r " + " The support conversation has ended!");
								Sup4.clear();
							}
							return true;
						} else if(Sup5.contains(p)) {
							p.sendMessage("§7[§aSupportChat§7]§r " + " The support conversation has ended!");
							if(Sup5.get(0) == p) {
								Sup5.get(1).sendMessage("§7[§aSupportChat§7]§r " + " The support conversation has ended!");
								Sup5.clear();
							} else {
								Sup5.get(0).sendMessage("§7[§aSupportChat§7]§r " + " The support conversation has ended!");
								Sup5.clear();
							}
							return true;
						}
					}
				}
			}
			return true;
		} else {
			// Console and command blocks cannot take part because the queue and lists hold Player
			// objects.
			cs.sendMessage("§7[§aSupportChat§7]§r " + " §cThis command is only for players!");
			return true;
		}
	}

	@EventHandler
	public void onChat (final PlayerChatEvent e) {
		// Each of the five lists is checked on its own rather than with else-if.
		final Player p = e.getPlayer();
		if(Sup1.contains(p)) {
			// Cancelling keeps the line out of public chat, so the two sends below are its only
			// delivery, the sender included.
			e.setCancelled(true);
			
			// An exception from a lookup or send is caught and printed, so later lists are still
			// checked.
			try {
				Sup1.get(0).sendMessage("§7[§aSupportChat§7]§r  " + e.getPlayer().getName() + " §6=> " + e.getMessage());
				Sup1.get(1).sendMessage("§7[§aSupportChat§7]§r  " + e.getPlayer().getName() + " §6=> " + e.getMessage());
			} catch (Exception e2) {
				e2.printStackTrace();
			}
			
		}
		if(Sup2.contains(p)) {
			e.setCancelled(true);
			
			try {
				Sup2.get(0).sendMessage("§7[§aSupportChat§7]§r  " + e.getPlayer().getName() + " §6=> " + e.getMessage());
				Sup2.get(1).sendMessage("§7[§aSupportChat§7]§r  " + e.getPlayer().getName() + " §6=> " + e.getMessage());
			} catch (Exception e2) {
				e2.printStackTrace();
			}
			
		}
		if(Sup3.contains(p)) {
			e.setCancelled(true);
			
			try {
				Sup3.get(0).sendMessage("§7[§aSupportChat§7]§r  " + e.getPlayer().getName() + " §6=> " + e.getMessage());
				Sup3.get(1).sendMessage("§7[§aSupportChat§7]§r  " + e.getPlayer().getName() + " §6=> " + e.getMessage());
			} catch (Exception e2) {
				e2.printStackTrace();
			}
		}
		if(Sup4.contains(p)) {
			e.setCancelled(true);
			
			try {
				Sup4.get(0).sendMessage("§7[§aSupportChat§7]§r  " + e.getPlayer().getName() + " §6=> " + e.getMessage());
				Sup4.get(1).sendMessage("§7[§aSupportChat§7]§r  " + e.getPlayer().getName() + " §6=> " + e.getMessage());
			} catch (Exception e2) {
				e2.printStackTrace();
			}
		}
		// Only the first two entries of Sup5 receive the line, even when further pairs were added
		// to it.
		if(Sup5.contains(p)) {
			e.setCancelled(true);
			
			try {
				Sup5.get(0).sendMessage("§7[§aSupportChat§7]§r  " + e.getPlayer().getName() + " §6=> " + e.getMessage());
				Sup5.get(1).sendMessage("§7[§aSupportChat§7]§r  " + e.getPlayer().getName() + " §6=> " + e.getMessage());
			} catch (Exception e2) {
				e2.printStackTrace();
			}
		}
	}
}
