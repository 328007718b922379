/*
 * Answers a command by sending a player a block of server details: the server name, the player's
 * connection ping on the line labelled TPS, uptime counters read from static fields of AdminInv,
 * and three memory figures in kilobytes. The sender must be a player and hold either of two
 * permissions. Memory values come from the JVM Runtime at the moment of the call.
 */
package com.obvenia.Fabian996.AdminInv2.Commands;

import com.obvenia.Fabian996.AdminInv2.Main.AdminInv;

import java.text.NumberFormat;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.craftbukkit.v1_9_R1.entity.CraftPlayer;
import org.bukkit.entity.Player;

public class ServerInformation implements CommandExecutor
{

    /**
     * Shared across calls. Only its memory readings are used.
     */
    Runtime runtime = Runtime.getRuntime();
    /**
     * The default-locale formatter inserts grouping separators, which the output lines then turn
     * into dots.
     */
    NumberFormat format = NumberFormat.getInstance();

    @SuppressWarnings("deprecation")
    public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args)
    {
        // Read on every call, so the figures are those of this moment.
        long maxMemory = runtime.maxMemory();
        long allocatedMemory = runtime.totalMemory();
        long freeMemory = runtime.freeMemory();

        // Console and other non-player senders stop here, which keeps the Player cast below from
        // failing.
        if(!(cs instanceof Player))
        {
            cs.sendMessage("\u00a78[\u00a74AdminInv\u00a78]\u00a7r \u00a7cDieser Befehl ist nur für Spieler!");
            return true;
        }
        Player p = (Player) cs;

        // BEGINN: Prüfen, ob der Spieler Nutzungsberechtigung besitzt //
        if(p.hasPermission("admininv.information") || p.hasPermission("admininv.*"))
        {
            // Without this name match, a permitted sender gets no output at all.
            if(cmd.getName().equalsIgnoreCase("ainfo"))
            {
                p.sendMessage(ChatColor.BLUE + "************************************************");
                p.sendMessage(ChatColor.YELLOW + "Server Name: " + ChatColor.BLUE + Bukkit.getServerName());
                p.sendMessage(ChatColor.YELLOW + "TPS: " + ChatColor.BLUE + getPing(p));
                // Integer division truncates the seconds figure, so a value of 59 shows as 2.
                p.sendMessage(ChatColor.YELLOW + "Runtime: " + ChatColor.GREEN + AdminInv.years + ChatColor.BLUE + "y " + ChatColor.GREEN + AdminInv.weeks + ChatColor.BLUE + "w " + ChatColor.GREEN + AdminInv.days + ChatColor.BLUE + "d " + ChatColor.GREEN + AdminInv.hours + ChatColor.BLUE + "h " + ChatColor.GREEN + AdminInv.minutes + ChatColor.BLUE + "m " + ChatColor.GREEN + AdminInv.seconds / 20 + ChatColor.BLUE + "s");
                p.sendMessage(ChatColor.YELLOW + "Free Memory: " + ChatColor.BLUE + format.format(freeMemory / 1024) .replaceAll(",", "."));
                // Adds free heap to heap not yet reserved. With max 1024 MB, allocated 512 MB and
                // free 100 MB, it shows about 612 MB in kilobytes.
                p.sendMessage(ChatColor.YELLOW + "Total Free Memory: " + ChatColor.BLUE + format.format((freeMemory + (maxMemory - allocatedMemory)) / 1024).replaceAll(",", "."));
                p.sendMessage(ChatColor.YELLOW + "Max Memory: " + ChatColor.BLUE + format.format(maxMemory / 1024).replaceAll(",", "."));
                p.sendMessage(ChatColor.BLUE + "************************************************");
            }
        }
        // ENDE: Prüfen, ob der Spieler Nutzungsberechtigung besitzt //
        else
        {
            p.sendMessage("\u00a78[\u00a74AdminInv\u00a78]\u00a7r \u00a7cSie haben nicht die Erlaubnis, diesen Befehl zu nutzen!");
        }

        return true;
    }

    public int getPing(Player p)
    {
        // Reads the ping field of the server-side player handle through the craftbukkit v1_9_R1
        // class.
        return ((CraftPlayer) p).getHandle().ping;
    }

}
