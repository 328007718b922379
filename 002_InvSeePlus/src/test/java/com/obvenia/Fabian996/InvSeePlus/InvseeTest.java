/*
 * Checks /invsee in the stub Server: Admin, holding invseeplus.see, opens Bob's inventory or ender
 * chest, which setup fills with DIAMOND and STONE and one stashed DIAMOND.
 */
package com.obvenia.Fabian996.InvSeePlus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class InvseeTest
{
	private Server server;

	@Before
	public void start()
	{
		server = new Server(System.out).load(getClass().getClassLoader());
		server.run("join Admin invseeplus.see", "join Bob", "Bob give DIAMOND", "Bob give STONE", "Bob stash DIAMOND");
	}

	@Test
	public void openInvShowsTheTargetsItems()
	{
		// The target name is lowercase here; the stub's getPlayer ignores case.
		String opened = server.run("Admin /invsee open inv bob");
		assertTrue(opened, opened.startsWith("[Admin] opened Inventory | 0: DIAMOND | 1: STONE\n"
				+ "[Admin] §3Das Inventar von §7Bob §3würde geöffnet\n"));
		// The same object, not a copy, so edits in the view reach Bob.
		assertSame(server.getPlayer("Bob").getInventory(), server.getPlayer("Admin").getOpenInventory());
	}

	@Test
	public void openEndShowsTheTargetsEnderChest()
	{
		String opened = server.run("Admin /invsee open end Bob");
		assertTrue(opened, opened.startsWith("[Admin] opened Ender Chest | 0: DIAMOND\n"
				+ "[Admin] §3Die Ender Chest von §7Bob §3würde geöffnet\n"));
	}

	@Test
	public void helpWithoutArgumentsNothingWithoutPermissionOrTarget()
	{
		assertEquals("[Admin] §8[§3InvSee+§8] §rNutze bitte den befehl\n[Admin] §8[§3InvSee+§8] §r§8/invsee <open> <inv/end> <Player>\n",
				server.run("Admin /invsee"));
		// Bob lacks invseeplus.see and hears nothing; an offline target gets only the usage line.
		assertEquals("", server.run("Bob /invsee open inv Admin"));
		assertEquals("[Admin] /invsee <open> <inv/end> <Player>\n", server.run("Admin /invsee open inv Nobody"));
	}
}
