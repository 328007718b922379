/*
 * Tests the Support plug-in in the stub Server: a /sup request reaches supporters online, /sup
 * accept pairs a waiting player with the supporter, paired chat stays between the two and /sup
 * finish ends it.
 */
package com.obvenia.Fabian996.Support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obvenia.Fabian996.Support.CMD.cmd_SupChat;

import java.util.List;

import org.bukkit.Server;
import org.junit.Before;
import org.junit.Test;

public class SupportTest {

	/**
	 * Prefix, with two trailing spaces, of every message the plug-in sends.
	 */
	private static final String PRE = "§7[§aSupportChat§7]§r  ";
	private Server server;

	@Before
	public void start() {
		// The plug-in keeps requests and pairs in static lists, which outlive each test's server.
		for (List<?> list : List.of(cmd_SupChat.Wait, cmd_SupChat.Sup1, cmd_SupChat.Sup2, cmd_SupChat.Sup3, cmd_SupChat.Sup4, cmd_SupChat.Sup5))
			list.clear();
		server = new Server(System.out).load(getClass().getClassLoader());
	}

	private void pair() {
		// Sup holds support.all and accepts Req; Other never asks and shows how unpaired chat
		// travels.
		server.run("join Req", "join Sup support.all", "join Other", "Req /sup", "Sup /sup accept Req");
	}

	@Test
	public void enableAnnouncesTheSystem() {
		// With no lines, run returns only what enabling said, here to the console.
		assertEquals("[console] §aThe support system has started!\n", server.run());
	}

	@Test
	public void requestReachesTheTeamWhoeverJoinedFirst() {
		server.run();
		// With no supporter online the request is refused.
		assertEquals("[Req] joined world\n[Req] " + PRE + "§7It is not a supporter currently online!\n", server.run("join Req", "Req /sup"));
		server.run("join Sup support.all support.team", "join Late");
		// Sup is told first, then the requester; Late, who joined after Sup, is handled the same
		// way.
		assertEquals("[Sup] " + PRE + "§2The player §6Req §2needs support!\n[Req] " + PRE + "You have successfully requested support!\n",
				server.run("Req /sup"));
		assertEquals("[Sup] " + PRE + "§2The player §6Late §2needs support!\n[Late] " + PRE + "You have successfully requested support!\n",
				server.run("Late /sup"));
	}

	@Test
	public void acceptPairsWaitingPlayersOnceInUpToFiveConversations() {
		// Req asks twice, yet one accept ends the request; Other never asked.
		server.run("join Req", "join Sup support.all", "join Other", "Req /sup", "Req /sup");
		assertEquals("[Sup] " + PRE + "§2You have successfully accepted the support!\n[Req] " + PRE + "§2Your support request was accepted!\n",
				server.run("Sup /sup accept Req"));
		assertEquals("[Sup] " + PRE + "§cThis player does not need support\n", server.run("Sup /sup accept Req"));
		assertEquals("[Sup] " + PRE + "§cThis player does not need support\n", server.run("Sup /sup accept Other"));
		// Four more requests bring the conversations to five, each accepted.
		for (int i = 2; i <= 5; i++) {
			String accepted = server.run("join R" + i, "R" + i + " /sup", "Sup /sup accept R" + i);
			assertTrue(accepted, accepted.endsWith("[R" + i + "] " + PRE + "§2Your support request was accepted!\n"));
		}
		assertEquals("[console] " + PRE + "§cThis command is only for players!\n", server.run("console /sup"));
	}

	@Test
	public void pairedChatStaysBetweenThePair() {
		pair();
		// Req's line goes, prefixed, to both of the pair and the public chat event is cancelled;
		// Other's line reaches everyone.
		assertEquals("[Sup] " + PRE + "Req §6=> hello\n[Req] " + PRE + "Req §6=> hello\n[Req] PlayerChatEvent cancelled\n",
				server.run("Req chat hello"));
		assertEquals("[Req] <Other> hi\n[Sup] <Other> hi\n[Other] <Other> hi\n", server.run("Other chat hi"));
	}

	@Test
	public void finishEndsTheConversationForBoth() {
		pair();
		assertEquals("[Req] " + PRE + "The support conversation has ended!\n[Sup] " + PRE + "The support conversation has ended!\n",
				server.run("Req /sup finish"));
		// After finish, Sup's chat is public again.
		assertEquals("[Req] <Sup> bye\n[Sup] <Sup> bye\n[Other] <Sup> bye\n", server.run("Sup chat bye"));
	}
}
