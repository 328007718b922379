// Stand-in for the Bukkit 1.9 server API, not the real server: only what the plug-ins call.
package org.bukkit.configuration.file;

public class FileConfigurationOptions {
	boolean copyDefaults;

	/** Whether save writes the defaults too. */
	public FileConfigurationOptions copyDefaults(boolean value) {
		copyDefaults = value;
		return this;
	}
}
