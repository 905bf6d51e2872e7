/*
 * Handles the report command: checks permission, joins extra arguments into a reason, appends a
 * timestamped line with reporter, target and reason to the log, then broadcasts the configured
 * message with placeholders filled.
 */
package fr.quadarex.simplereport;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ReportCommand implements CommandExecutor {
	public Main main;

	public ReportCommand(Main plugin) {
		main = plugin;
	}

	static BufferedWriter out = null;

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {	

		String reporter = "Console";
		if(sender instanceof Player) reporter = sender.getName();

		// Returning false with no target makes Bukkit show the command's usage text.
		if(args.length == 0) return false;
	
		String namePlayer = args[0];
		String reason = "none";

		if(!sender.hasPermission("simplereport.report")) { 
			sender.sendMessage("§cYou don't have permission !");
			return true; 
		} 

		else {
			if(args.length >= 2) {
				reason = "";
				// Each word keeps a trailing space, so arguments "Bob spam bot" give reason "spam
				// bot ".
				for(int i = 1;i < args.length;i++) reason += args[i] + " ";	
			}


			try{
				// The append flag true keeps earlier reports.
				out = new BufferedWriter(new FileWriter(new File("plugins/SimpleReport/logReport.txt"),true));
				try {
					out.write(main.date() + "| Reporter : " + reporter + " | Player report : " + namePlayer + " | Reason : " +  reason + "\n");
				}
				finally {
					out.close();
				}
			}
			catch(IOException e){
				e.printStackTrace();
			}	
			//Report
			String message = main.getConfig().getString("message");
			// Colour codes are translated before placeholders are filled, so an '&' typed in the
			// reason stays literal.
			message = ChatColor.translateAlternateColorCodes('&', message);
			message = message.replace("{player}", namePlayer);
			message = message.replace("{reason}", reason);
			message = message.replace("{reporter}", reporter);

			Bukkit.broadcastMessage(message);
		}
		return true;
	}
}
