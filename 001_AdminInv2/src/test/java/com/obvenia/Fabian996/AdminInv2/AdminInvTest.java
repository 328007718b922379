/*
 * Runs AdminInv2 inside the stub Server and checks what players and the console are told: the
 * /ainfo report and its refusals, the /boots menu, equipping boots by click, the effect a move
 * plays and the ClearLagg defaults written on enable.
 */
package com.obvenia.Fabian996.AdminInv2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obvenia.Fabian996.AdminInv2.Utils.ConfigManager;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class AdminInvTest {
	
	private Server server;

	@Before
	public void start() {
		server = new Server(System.out).load(getClass().getClassLoader());
	}

	@Test
	public void ainfoShowsServerPingGrowingRuntimeAndMemory() {
		// Only Admin holds admininv.information; without a server.name system property the stub
		// names the server Unknown Server.
		String first = server.run("join Admin admininv.information", "join Guest", "Admin /ainfo");
		assertTrue(first, first.contains("[Admin] §eServer Name: §9Unknown Server\n[Admin] §eTPS: §90\n"));
		assertTrue(first, first.contains("§a0§9m"));
		assertTrue(first, first.contains("[Admin] §eFree Memory: §9") && first.contains("[Admin] §eMax Memory: §9"));
		
		// wait 61 adds 61000 ms to the stub clock, so before the next line the scheduler catches
		// up to about 1220 ticks, past the 1200 that make a minute.
		String later = server.run("wait 61", "Admin /ainfo", "Guest /ainfo");
		assertTrue(later, later.contains("§a1§9m"));
		assertTrue(later, later.endsWith("[Guest] §8[§4AdminInv§8]§r §cSie haben nicht die Erlaubnis, diesen Befehl zu nutzen!\n"));
		// The console is not a Player, so /ainfo refuses it.
		assertEquals("[console] §8[§4AdminInv§8]§r §cDieser Befehl ist nur für Spieler!\n", server.run("console /ainfo"));
	}

	@Test
	public void bootsOpensTheMenuWithEveryKindForPlayersOnly() {
		// The stub lists each filled slot of the opened menu as slot: material and name.
		assertEquals("[Admin] joined world\n[Admin] opened §5Partikel Schuhe | 0: LEATHER_BOOTS §7Smoke Boots | 2: LEATHER_BOOTS §2Slime Boots"
				+ " | 4: LEATHER_BOOTS §5Ender Boots | 6: LEATHER_BOOTS §bMusic Boots | 8: LEATHER_BOOTS §4Fire Boots | 22: CHAINMAIL_BOOTS §cKeine Boots\n",
				server.run("join Admin", "Admin /boots"));
		assertEquals("[console] §8[§4Admin§6Boots§8]§r §cDieser Befehl ist nur für Spieler!\n", server.run("console /boots"));
	}

	@Test
	public void clickEquipsBootsOnlyWithPermission() {
		// The stub matches permission nodes literally, so admininv.boots.* is a node the plug-in
		// checks itself.
		server.run("join Admin admininv.boots.*", "join Guest admininv.boots.fire");
		String fire = server.run("Admin /boots", "Admin click 8");
		assertTrue(fire, fire.contains("[Admin] closed §5Partikel Schuhe\n[Admin] boots LEATHER_BOOTS §4Fire Boots\n"
				+ "[Admin] §8[§4Admin§6Boots§8]§r §aSie haben nun die §4Fire Boots\n"));
		String keine = server.run("Admin /boots", "Admin click 22");
		assertTrue(keine, keine.contains("[Admin] boots none\n[Admin] §8[§4Admin§6Boots§8]§r §aSie haben nun §7Keine Boots §amehr an\n"));
		
		// Guest's node covers only Fire Boots, so clicking Smoke Boots in slot 0 closes the menu
		// and refuses.
		String denied = server.run("Guest /boots", "Guest click 0");
		assertTrue(denied, denied.contains("[Guest] closed §5Partikel Schuhe\n"
				+ "[Guest] §8[§4Admin§6Boots§8]§r §cSie haben nicht die Erlaubnis, diesen Boots zu nutzen!\n"));
		assertFalse(denied, denied.contains("[Guest] boots"));
	}

	@Test
	public void movingPlaysTheEffectOfTheBootsWorn() {
		server.run("join Admin admininv.boots.*");
		assertEquals("", server.run("Admin step STONE"));
		String[][] effects = { { "0", "SMOKE" }, { "4", "ENDER_SIGNAL" }, { "8", "MOBSPAWNER_FLAMES" }, { "22", null } };
		for (String[] boots : effects) {
			server.run("Admin /boots", "Admin click " + boots[0]);
			String moved = server.run("Admin step STONE");
			// Effects play at the spawn, world 0 64 0; after slot 22, Keine Boots, a move plays
			// nothing.
			assertEquals(boots[1] == null ? "" : "[world] effect " + boots[1] + " at world 0.0 64.0 0.0\n", moved);
		}
	}

	@Test
	public void enableWritesClearLaggSettingsThatGetMessageReads() throws Exception {
		// With config.yml gone, enabling again makes setClearLagg write the default settings.
		new File("plugins/AdminInv2/config.yml").delete();
		start();
		String written = new String(Files.readAllBytes(new File("plugins/AdminInv2/config.yml").toPath()), "UTF-8");
		assertTrue(written, written.contains("ClearLagg:") && written.contains("Interval: 120"));
		assertEquals("§3%amount% Items removed!", new ConfigManager().getMessage("ClearLagg.Clear_msg"));
	}
}
