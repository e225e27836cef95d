/*
 * Main plugin class: enabling it starts Metrics, registers a Listener for ore and TNT alerts,
 * registers itself for join events and writes the default config to disk. onCommand picks a branch
 * by the command's name, and every branch requires the sender to be a Player. Most branches also
 * check a bb.* permission. The static diamond list is state shared with Listener: /toggle edits it
 * and the diamond-ore handler reads it. /disable and /enable remove this plugin's handlers and add
 * them back without stopping the plugin.
 */
package net.weldedex.plugin;

import java.io.IOException;
import java.util.ArrayList;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.HandlerList;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;
import org.mcstats.metrics.Metrics;

public class BlockBreaker extends JavaPlugin implements org.bukkit.event.Listener {
	/**
	 * Names of players who opted into diamond-ore alerts through /toggle. It lives only in memory,
	 * so it is empty each time the class loads.
	 */
	public static ArrayList<String> diamond = new ArrayList<>();
	public void onEnable(){
		try {
		    // Metrics.start can throw IOException; the catch swallows it so that listener
		    // registration and config setup still run.
		    Metrics metrics = new Metrics(this);
		    metrics.start();
		} catch (IOException e) {
		    // Failed to submit the stats :-(
		}
		// A new Listener instance is created here and again in /enable, so each registration has
		// its own handler object.
		this.getServer().getPluginManager().registerEvents(new Listener(), this);
		// The join message and WelcomeMessage come from onPlayerJoin below.
		this.getServer().getPluginManager().registerEvents(this, this);
		// copyDefaults plus saveConfig writes the defaults bundled in the jar's config.yml into
		// the data-folder file, so WelcomeMessage exists when onPlayerJoin reads it.
		getConfig().options().copyDefaults(true);
		saveConfig();
	}
	public void onDisable(){
	}
	@EventHandler
	public void onPlayerJoin(PlayerJoinEvent event) {
	Player player = event.getPlayer();
	// This replaces the join broadcast that every online player sees, not just the message to the
	// joining player.
	event.setJoinMessage(ChatColor.BLACK + "This server is running BlockBreaker, don't xray!");
	String message = getConfig().getString("WelcomeMessage");
	// '&' followed by a colour code becomes a real colour, so "&aWelcome" shows as green
	// "Welcome".
	message = ChatColor.translateAlternateColorCodes('&', message);
    player.sendMessage(message);
	}
	/**
	 * When a branch is skipped because the sender is not a Player, lacks the permission or gave
	 * surplus arguments, control ends at the final return false. That makes Bukkit reply with the
	 * command's usage text.
	 */
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        if (cmd.getName().equalsIgnoreCase("ci") && sender instanceof Player) {
        	Player p = (Player) sender;
        	if(p.hasPermission("bb.clearinventory")) {
        	Inventory inv = p.getInventory();
        	inv.clear();
        	sender.sendMessage(ChatColor.RED + "Cleared your inventory :>!");
        	return true;
        	}
        }else if (cmd.getName().equalsIgnoreCase("notch") && sender instanceof Player) {
        	Player p = (Player) sender;
        	if(p.hasPermission("bb.notch")) {
        		// Only the tab-list name changes; chat and display names stay the same.
        		p.setPlayerListName("notch");
        	}
        	return false;
        }else if (cmd.getName().equalsIgnoreCase("disable") && sender instanceof Player) {
        	Player p = (Player) sender;
        	if(p.hasPermission("bb.disable")) {
        		// Only the listeners go: the server refuses a disabled plug-in's commands, /enable too.
        		HandlerList.unregisterAll((JavaPlugin) this);
        	}
        	return false;
        }else if (cmd.getName().equalsIgnoreCase("enable") && sender instanceof Player) {
        	Player p = (Player) sender;
        	if(p.hasPermission("bb.enable")) {
        		// Unregistering first keeps repeated /enable calls from stacking duplicate
        		// handlers, which would send every alert and welcome message more than once.
        		HandlerList.unregisterAll((JavaPlugin) this);
        		getServer().getPluginManager().registerEvents(new Listener(), this);
        		getServer().getPluginManager().registerEvents(this, this);
        	}
        	return false;
        }else if (cmd.getName().equalsIgnoreCase("invsee") && sender instanceof Player) {
        	Player p = (Player) sender;
        	if(p.hasPermission("bb.invsee")){
        	if (args.length == 0) {
	  			   sender.sendMessage(ChatColor.GOLD + "Incorrect usage, use /Invsee <Player>!");
	  			      return true;
	  			}
	   		 Player target = Bukkit.getServer().getPlayer(args[0]);
	         if (target == null) {
	  			      sender.sendMessage(ChatColor.RED + ":( Couldn't find player " + args[0] + "!");
	  			      return true;
	  			   }
	  
	  			   // With two or more arguments, the branch returns true without opening anything.
	  			   if (args.length == 1) {
	  			      // This opens the target's own Inventory object, so the viewer works on the
	  			      // target's actual items.
	  			      p.openInventory(target.getInventory());
	  			   }
	  			
	  			   return true;
	  			
        	}
        }else if (cmd.getName().equalsIgnoreCase("endersee") && sender instanceof Player) {
        	Player p = (Player) sender;
        	if(p.hasPermission("bb.endersee")){
        	if (args.length == 0) {
	  			   sender.sendMessage(ChatColor.GOLD + "Incorrect usage, use /Endersee <Player>!");
	  			      return true;
	  			}
	   		 Player target = Bukkit.getServer().getPlayer(args[0]);
	         if (target == null) {
	  			      sender.sendMessage(ChatColor.RED + "Could not find the player " + args[0] + "!");
	  			      return true;
	  			   }
	  
	  			   if (args.length == 1) {
	  			     p.openInventory(target.getEnderChest());
	  			   }
	  			
	  			   return true;
	  			
        	}
        }else if (cmd.getName().equalsIgnoreCase("check") && sender instanceof Player) {
        	Player p = (Player) sender;
        	if(p.hasPermission("bb.check")) {
        		
  	   		 if (args.length == 0) {
  	  			   sender.sendMessage(ChatColor.GOLD + "Incorrect usage, use /check <Player>!");
  	  			      return true;
  	  			}
  	   		 Player target = Bukkit.getServer().getPlayer(args[0]);
  	         if (target == null) {
  	  			      sender.sendMessage(ChatColor.RED + "Could not find the player " + args[0] + "!");
  	  			      return true;
  	  			   }
  	  
  	  			   if (args.length == 1) {
  	  
  	  			      p.sendMessage(ChatColor.GREEN + "Stats of " + target.getName() + " ");
  	  			      p.sendMessage(ChatColor.GOLD + "------------------");
  	  			      // Block coordinates are floored, so a player at x = -3.4 shows as -4.
  	  			      p.sendMessage(ChatColor.GRAY + "x. " + target.getLocation().getBlockX() + ", " + "y. " + target.getLocation().getBlockY() + 
  	  			    		  ", " + "z. " + target.getLocation().getBlockZ() + " are "+ target.getName()+ "'s coordinates!");
  	  			      p.sendMessage(ChatColor.GRAY + "Player Time: " + target.getPlayerTime());
  	  			      // getAddress returns an InetSocketAddress, so the text includes the
  	  			      // connection's port.
  	  			      p.sendMessage(ChatColor.GRAY + "IP Address: " + target.getAddress());
  	  			      p.sendMessage(ChatColor.GRAY + "GameMode: " + target.getGameMode());
  	  			      p.sendMessage(ChatColor.GRAY + "Item in Hand: " + target.getItemInHand());
  	  			      p.sendMessage(ChatColor.GRAY + "Exp: " + target.getExp());
  	  			      p.sendMessage(ChatColor.GRAY + "Health: " + target.getHealth());
  	  			      p.sendMessage(ChatColor.GRAY + "Food Level: " + target.getFoodLevel());
  	  			      p.sendMessage(ChatColor.GOLD + "------------------");
  	  			   
  	  			   return true;
  	  			}
        	}
        	
        }else if (cmd.getName().equalsIgnoreCase("toggle") && sender instanceof Player) {
        	Player p = (Player) sender;
        	if (args.length == 0) {
	  			   p.sendMessage(ChatColor.RED + "Incorrect usage, use /toggle [diamond/gold/iron/emerald/redstone]");
	  			      return true;
        	}
        	// The argument's value is never read, so any single word flips the diamond entry;
        	// /toggle gold, for example, enables diamond alerts.
        	if(args.length == 1) {
        		if(!diamond.contains(p.getName())) {
        			diamond.add(p.getName());
        			p.sendMessage(ChatColor.GOLD + "You have enabled diamond alerts");
        			return true;
        		} else{
        			 if(diamond.contains(p.getName())) {
        			 diamond.remove(p.getName());
        			 p.sendMessage(ChatColor.GOLD + "You have disabled diamond alerts");
        			 return true;
        		 }
        	}
       }
		// Reached when /toggle gets two or more arguments.
		return false;
	}
		return false;
}
}
