// Stand-in for the Minecraft 1.9 server's player, not the real server: only what the plug-ins call.
package net.minecraft.server.v1_9_R1;

public class EntityPlayer {
	/** Round trip to the client in milliseconds; a console player has no network, so it stays 0. */
	public int ping;
}
