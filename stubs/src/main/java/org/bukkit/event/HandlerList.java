package org.bukkit.event;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for Bukkit's handler lists: drops a plug-in's listeners. */
public class HandlerList {
	public static void unregisterAll(JavaPlugin plugin) { Bukkit.getPluginManager().handlers.removeIf(h -> h.plugin() == plugin); }
}
