// Stand-in for the Bukkit 1.9 server API, not the real server: only what the plug-ins call.
package org.bukkit;

public enum Effect {
	SMOKE, MOBSPAWNER_FLAMES, ENDER_SIGNAL, SLIME, NOTE
}
