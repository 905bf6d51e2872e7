// Stand-in for the Bukkit API.
package org.bukkit.plugin.java;

import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.yaml.snakeyaml.Yaml;

/**
 * getConfig caches its first read of config.yml, and a failed read prints the error and leaves
 * null, where Bukkit gives an empty configuration.
 */
public class JavaPlugin {
	// plugins/<name of plugin.yml>, set by the server.
	public Path dataFolder;
	private FileConfiguration config;

	public void onEnable() {
	}

	public void saveDefaultConfig() {
		Path file = dataFolder.resolve("config.yml");
		try(InputStream in = getClass().getResourceAsStream("/config.yml")) {
			Files.createDirectories(dataFolder);
			if(Files.notExists(file)) Files.copy(in, file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public FileConfiguration getConfig() {
		if(config == null) try {
			config = new Yaml().loadAs(Files.readString(dataFolder.resolve("config.yml")), FileConfiguration.class);
		} catch (IOException e) {
			e.printStackTrace();
		}
		return config;
	}

	public PluginCommand getCommand(String name) {
		return Bukkit.commands.get(name);
	}
}
