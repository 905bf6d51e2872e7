/*
 * Bukkit plugin entry point: on enable it writes the default config, ensures the report log file
 * exists, then binds the report command to a ReportCommand holding this plugin for config and
 * timestamps.
 */
package fr.quadarex.simplereport;

import java.io.File;
import java.io.IOException;
import java.util.GregorianCalendar;

import org.bukkit.command.CommandExecutor;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
	public CommandExecutor report;
	public File reportFile;

	public void onEnable() {
		saveDefaultConfig();
		// Relative to the server's working directory; ReportCommand appends to this same literal
		// path, so both must change together.
		reportFile = new File("plugins/SimpleReport/logReport.txt");
		if(!reportFile.exists()) {	
			try {
				reportFile.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		registerCommand();
	}

	public void onDisable() {

	}

	public void registerCommand() {
		report = new ReportCommand(this);
		getCommand("report").setExecutor(report);
	}
	
	public String date() {
		GregorianCalendar calendar = new GregorianCalendar();
		// Date.toString text plus a trailing space that separates it from the log line's "|
		// Reporter" field.
		return calendar.getTime() + " ";
	}
}
