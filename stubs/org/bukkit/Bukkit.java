// Stand-in for the Bukkit API and the Minecraft server.
package org.bukkit;

import java.util.*;
import org.bukkit.command.PluginCommand;

public class Bukkit {
	public static Map<String, PluginCommand> commands = new HashMap<>();
	static Set<String> players = new HashSet<>();

	// Read by the console and the players who have typed.
	public static int broadcastMessage(String message) {
		System.out.println(message);
		return 1 + players.size();
	}
}
