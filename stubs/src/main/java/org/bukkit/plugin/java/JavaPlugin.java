// Stand-in for the Bukkit 1.9 server API, not the real server: only what the plug-ins call.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.yaml.snakeyaml.Yaml;

public class JavaPlugin implements CommandExecutor {
	private ClassLoader loader;
	private File dataFolder;
	private FileConfiguration config;
	private final Map<String, PluginCommand> commands = new HashMap<>();

	/**
	 * Reads plugin.yml from the loader, creates the plug-in's main class, puts its commands and
	 * their aliases into known and enables it. The data folder is plugins/NAME.
	 */
	@SuppressWarnings("unchecked")
	public static JavaPlugin enable(ClassLoader loader, Map<String, PluginCommand> known) throws Exception {
		Map<String, Object> description;
		try (InputStream in = loader.getResourceAsStream("plugin.yml")) {
			description = new Yaml().load(in);
		}
		JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).getDeclaredConstructor().newInstance();
		plugin.loader = loader;
		plugin.dataFolder = new File("plugins", (String) description.get("name"));
		((Map<String, Map<String, Object>>) description.getOrDefault("commands", Map.of())).forEach((name, entry) -> {
			Map<String, Object> keys = entry != null ? entry : Map.of();
			PluginCommand command = new PluginCommand(name, (String) keys.getOrDefault("usage", "/" + name), plugin);
			plugin.commands.put(name, command);
			known.put(name.toLowerCase(), command);
			for (Object alias : (List<?>) keys.getOrDefault("aliases", List.of()))
				known.put(alias.toString().toLowerCase(), command);
		});
		plugin.onEnable();
		return plugin;
	}

	public void onEnable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public PluginCommand getCommand(String name) {
		return commands.get(name);
	}

	public Server getServer() {
		return Bukkit.getServer();
	}

	/** data folder/config.yml, read once, with the jar's own config.yml as its defaults. */
	public FileConfiguration getConfig() {
		if (config == null) {
			config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
			InputStream defaults = loader.getResourceAsStream("config.yml");
			if (defaults != null)
				config.setDefaults(YamlConfiguration.loadConfiguration(new InputStreamReader(defaults, StandardCharsets.UTF_8)));
		}
		return config;
	}

	/** Copies the jar's config.yml into the data folder unless a file is there. */
	public void saveDefaultConfig() {
		File file = new File(dataFolder, "config.yml");
		if (!file.exists())
			try (InputStream in = loader.getResourceAsStream("config.yml")) {
				dataFolder.mkdirs();
				Files.copy(in, file.toPath());
			} catch (IOException e) {
				e.printStackTrace();
			}
	}
}
