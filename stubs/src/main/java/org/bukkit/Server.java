/*
 * Runs console lines through handle, which Bukkit has no counterpart for; commands go straight to
 * onCommand without testing any permission plugin.yml sets, which Bukkit's PluginCommand does
 * first.
 */
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for the Bukkit server: loads the plug-in that plugin.yml names and runs console lines. */
public class Server {
	final PluginManager pluginManager = new PluginManager();
	final Map<String, Player> players = new LinkedHashMap<>();
	final Map<String, Map<String, String>> commands;
	final JavaPlugin plugin;
	final PrintStream out;
	final CommandSender console;

	/** Enables the plug-in with the data folder plugins/NAME under root. */
	public Server(File root, PrintStream out) throws Exception {
		Bukkit.server = this;
		this.out = out;
		console = message -> out.println("CONSOLE: " + message);
		Map<String, Object> yml = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
		commands = (Map<String, Map<String, String>>) yml.get("commands");
		plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		plugin.init(new File(root, "plugins/" + yml.get("name")));
		pluginManager.enablePlugin(plugin);
	}

	/**
	 * Matches only the exact name, case-sensitively, whereas Bukkit's getPlayer falls back to the
	 * closest online name starting with the given text, ignoring case.
	 */
	public Player getPlayer(String name) { return players.get(name); }

	public PluginManager getPluginManager() { return pluginManager; }

	/** Runs "join NAME [op]", "give NAME MATERIAL AMOUNT", "NAME /command args" or "NAME break|place MATERIAL X Y Z". */
	public void handle(String line) throws Exception {
		String[] w = line.trim().split("\\s+");
		Player p = players.get(w[0].equals("join") || w[0].equals("give") ? w[1] : w[0]);
		if (w[0].equals("join")) {
			players.put(w[1], p = new Player(w[1], line.endsWith(" op"), out));
			PlayerJoinEvent event = new PlayerJoinEvent(p);
			pluginManager.callEvent(event);
			for (Player o : players.values()) o.sendMessage(event.getJoinMessage());
		} else if (w[0].equals("give")) {
			p.getInventory().items.add(new ItemStack(Material.valueOf(w[2]), Integer.parseInt(w[3])));
		} else if (w[1].startsWith("/")) {
			CommandSender sender = p == null ? console : p;
			String label = w[1].substring(1), name = label.toLowerCase();
			Map<String, String> command = commands.get(name);
			if (command == null) sender.sendMessage("Unknown command.");
			else if (!plugin.isEnabled()) sender.sendMessage("The plug-in is disabled.");
			else if (!plugin.onCommand(sender, new Command(name), label, Arrays.copyOfRange(w, 2, w.length)))
				sender.sendMessage(command.get("usage").replace("<command>", label));
		} else {
			Block block = new Block(Material.valueOf(w[2]), new Location(Double.parseDouble(w[3]), Double.parseDouble(w[4]), Double.parseDouble(w[5])));
			pluginManager.callEvent(w[1].equals("break") ? new BlockBreakEvent(block, p) : new BlockPlaceEvent(block, p));
		}
	}

	/** Reads lines from standard input; a name that is not online speaks as the console. */
	public static void main(String[] args) throws Exception {
		Server server = new Server(new File("."), new PrintStream(System.out, true, StandardCharsets.UTF_8));
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			try {
				if (!line.isBlank()) server.handle(line);
			} catch (Exception e) {
				server.out.println(e);
			}
		}
	}
}
