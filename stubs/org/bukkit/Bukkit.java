// Stand-in for the Bukkit API and the Minecraft server, which main starts.
package org.bukkit;

import java.nio.file.Path;
import java.lang.reflect.Proxy;
import java.util.*;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Loads plugin.yml, enables its main class and passes each standard-input line to a command
 * executor; permission checks ignore the node and pass the console and any player named as an
 * argument, and broadcastMessage only prints, unlike Bukkit.
 */
public class Bukkit {
	public static Map<String, PluginCommand> commands = new HashMap<>();

	public static void broadcastMessage(String message) {
		System.out.println(message);
	}

	public static void main(String[] ops) throws Exception {
		Map<String, Object> yml = new Yaml().load(ClassLoader.getSystemResourceAsStream("plugin.yml"));
		((Map<String, Map<String, String>>) yml.get("commands")).forEach((name, entry) -> commands.computeIfAbsent(name, key -> new PluginCommand()).usage = entry.get("usage"));
		var plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.dataFolder = Path.of("plugins", (String) yml.get("name"));
		plugin.onEnable();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) {
			// "Alice: report Bob" is typed by player Alice, any other by the console.
			String line = in.nextLine(), name = line.matches("\\w+: .*") ? line.split(":")[0] : null;
			String[] words = line.replaceFirst("^\\w+: ", "").trim().split(" +");
			var sender = (CommandSender) Proxy.newProxyInstance(Player.class.getClassLoader(), new Class[] { name == null ? CommandSender.class : Player.class }, (proxy, method, args) -> {
				if(method.getName().equals("sendMessage")) System.out.println(name == null ? args[0] : "[" + name + "] " + args[0]);
				return method.getName().equals("getName") ? name : name == null || List.of(ops).contains(name);
			});
			var command = commands.get(words[0]);
			if(command == null) sender.sendMessage("Unknown command");
			else if(!command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) sender.sendMessage(command.usage.replace("<command>", words[0]));
		}
	}
}
