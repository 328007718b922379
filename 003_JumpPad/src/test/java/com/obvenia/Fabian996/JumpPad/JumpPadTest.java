/*
 * Tests JumpPad in the stub Server: stepping on a pressure plate with jumppad.use sets a launch
 * velocity, fall damage is cancelled by default, and /jp or /jumppad give jumppad.admin holders
 * help, a list and reload. Each test deletes config.yml before enabling, and write replaces it for
 * a later reload.
 */
package com.obvenia.Fabian996.JumpPad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class JumpPadTest {

	private static final File CONFIG = new File("plugins/JumpPad/config.yml");
	private Server server;

	@Before
	public void start() {
		CONFIG.delete();
		server = new Server(System.out).load(getClass().getClassLoader());
	}

	private void write(String yaml) throws IOException {
		Files.write(CONFIG.toPath(), yaml.getBytes("UTF-8"));
	}

	@Test
	public void padsLaunchAlongTheLookDirection() {
		server.run("join Jumper jumppad.use");
		// Yaw 0 faces +Z and yaw 90 faces -X; wood to iron plates push 1.0, 1.5, 2.0 and 2.5 along
		// the look, and up by half of that.
		assertEquals("[Jumper] velocity (0.00, 0.50, 1.00)\n", server.run("Jumper step WOOD_PLATE 0"));
		assertEquals("[Jumper] velocity (-1.50, 0.75, 0.00)\n", server.run("Jumper step STONE_PLATE 90"));
		assertEquals("[Jumper] velocity (0.00, 1.00, -2.00)\n", server.run("Jumper step GOLD_PLATE 180"));
		assertEquals("[Jumper] velocity (2.50, 1.25, 0.00)\n", server.run("Jumper step IRON_PLATE 270"));
	}

	@Test
	public void noLaunchInDisabledWorldWithoutPermissionOrOffPad() throws IOException {
		write("Disabled-Worlds-Jumppads: [lobby]\n");
		// Visitor joins world lobby, a word with no dot; Guest lacks jumppad.use; Jumper stands on
		// STONE, not a plate.
		server.run("console /jp reload", "join Jumper jumppad.use", "join Guest", "join Visitor lobby jumppad.use");
		assertEquals("", server.run("Jumper step STONE", "Guest step WOOD_PLATE", "Visitor step WOOD_PLATE"));
	}

	@Test
	public void fallDamageCancelledUnlessEnabledAndWorldAllowed() throws IOException {
		server.run("join Faller", "join Miner mine");
		assertEquals("[Faller] EntityDamageEvent cancelled\n", server.run("Faller fall"));
		write("Enable-Fall-Dmg: true\nDisabled-Worlds-FallDmg: [mine]\n");
		server.run("console /jp rl");
		// Faller now takes the damage, while Miner's world mine is still listed as disabled.
		assertEquals("[Faller] took FALL damage\n[Miner] EntityDamageEvent cancelled\n", server.run("Faller fall", "Miner fall"));
	}

	@Test
	public void helpAndListForAdmins() {
		server.run("join Admin jumppad.admin", "join Guest");
		String help = server.run("Admin /jp");
		assertTrue(help, help.startsWith("[Admin] §8[§2JumpPad§8]§r §cJumpPad Help\n") && help.endsWith("§a/jp list\n"));
		String list = server.run("Admin /jumppad list");
		assertTrue(list, list.contains("§3Holz  Platte §8- §9Stufe:  §61") && list.contains("§3Eisen Platte §8- §9Stufe:  §64"));
		// Without jumppad.admin, Guest gets no reply.
		assertEquals("", server.run("Guest /jp list"));
	}

	@Test
	public void reloadReadsTheEditedFileAndNamesWhatIsWrong() throws IOException {
		server.run("join Jumper jumppad.use", "join Admin jumppad.admin");
		write("WoodPad:\n  Jump: 3.0\n");
		assertEquals("[Admin] §8[§2JumpPad§8]§r §7Die Config wurde erfolgreich geladen.\n", server.run("Admin /jp reload"));
		// The file's Jump 3.0 replaces the upward push; the forward 1.00 along yaw 0 stays.
		assertEquals("[Jumper] velocity (0.00, 3.00, 1.00)\n", server.run("Jumper step WOOD_PLATE"));
		write("WoodPad: [Jump\n");
		// The unclosed flow list fails to parse, and the missing file gives its own message.
		assertEquals("[Admin] §8[§2JumpPad§8]§r §cDie Config ist fehlerhaft.\n", server.run("Admin /jp rl"));
		CONFIG.delete();
		assertEquals("[Admin] §8[§2JumpPad§8]§r §cDie Config wurde nicht gefunden.\n", server.run("Admin /jp rl"));
	}
}
