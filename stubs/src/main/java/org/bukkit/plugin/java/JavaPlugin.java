package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;

/** Stand-in for Bukkit's JavaPlugin: the server gives it its data folder, then enables it. */
public class JavaPlugin {
	File dataFolder;
	FileConfiguration config;
	boolean enabled;

	public void init(File dataFolder) { this.dataFolder = dataFolder; }

	public Server getServer() { return Bukkit.getServer(); }

	public FileConfiguration getConfig() {
		if (config == null) config = new FileConfiguration(getClass().getResourceAsStream("/config.yml"), new File(dataFolder, "config.yml"));
		return config;
	}

	public void saveConfig() {
		try {
			getConfig().save();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public boolean isEnabled() { return enabled; }

	public void onEnable() {}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }

	/** Calls onEnable when enabling. */
	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		// Reruns onEnable when already enabled and never calls onDisable; Bukkit acts only on a
		// change, calling onDisable on disable.
		if (enabled) onEnable();
	}
}
