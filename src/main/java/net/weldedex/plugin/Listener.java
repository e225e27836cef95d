/*
 * While registered, each handler runs on every block break or place event and compares the block's
 * type with one Material. On a match it loops over all online players, the player who broke the
 * block included, and messages those that pass the permission check. Locations are printed as
 * integer block coordinates joined by spaces, so a break at 12, 40, -7 reads "12 40 -7 ".
 */
package net.weldedex.plugin;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * Sends ore-break and TNT-place alerts to every online player holding bb.check. Each handler tests
 * one material, so one break runs all five handlers and at most one of them sends. Diamond-ore
 * alerts go only to players on the /toggle list.
 */
public class Listener implements org.bukkit.event.Listener {
	/**
	 * Two tests must both pass: a player on BlockBreaker.diamond without bb.check gets nothing,
	 * and a bb.check holder who has not run /toggle gets nothing.
	 */
	@EventHandler
	public void onDiamondOreBreak(BlockBreakEvent e) {
		Block broke = e.getBlock();
		Player player = e.getPlayer();
		String playerName = player.getName();
		if(broke.getType().equals(Material.DIAMOND_ORE)) {
			for (Player p : Bukkit.getOnlinePlayers()) {
				if(p.hasPermission("bb.check") && BlockBreaker.diamond.contains(p.getName())) {
					// The same ChatColor.GOLD code appears twice, so the coordinates keep the
					// prefix's colour.
					p.sendMessage(ChatColor.GOLD + "[Blockbreaker] " + playerName + " Has broke diamond ore at " + ChatColor.GOLD + 
				broke.getLocation().getBlockX() + " " + broke.getLocation().getBlockY() + " " + broke.getLocation().getBlockZ() + " ");
				}	
		}
		
		}
	}
	/**
	 * Unlike the diamond handler, gold, iron, emerald and redstone alerts reach every bb.check
	 * holder, whether or not they are on the toggle list.
	 */
	@EventHandler
	public void onGoldOreBreak(BlockBreakEvent e) {
		Block broke = e.getBlock();
		Player player = e.getPlayer();
		String playerName = player.getName();
		if(broke.getType().equals(Material.GOLD_ORE)) {
			for (Player p : Bukkit.getOnlinePlayers()) {
				if(p.hasPermission("bb.check")) {
					p.sendMessage(ChatColor.GOLD + "[Blockbreaker] " + playerName + " Has broke gold ore at " + ChatColor.GOLD + 
				broke.getLocation().getBlockX() + " " + broke.getLocation().getBlockY() + " " + broke.getLocation().getBlockZ() + " ");
				}	
		}
		
		}
	}
	@EventHandler
	public void onIronOreBreak(BlockBreakEvent e) {
		Block broke = e.getBlock();
		Player player = e.getPlayer();
		String playerName = player.getName();
		if(broke.getType().equals(Material.IRON_ORE)) {
			for (Player p : Bukkit.getOnlinePlayers()) {
				if(p.hasPermission("bb.check")) {
					p.sendMessage(ChatColor.GOLD + "[Blockbreaker] " + playerName + " Has broke iron ore at " + ChatColor.GOLD + 
				broke.getLocation().getBlockX() + " " + broke.getLocation().getBlockY() + " " + broke.getLocation().getBlockZ() + " ");
				}	
		}
		
		}
	}
	@EventHandler
	public void onEmeraldOreBreak(BlockBreakEvent e) {
		Block broke = e.getBlock();
		Player player = e.getPlayer();
		String playerName = player.getName();
		if(broke.getType().equals(Material.EMERALD_ORE)) {
			for (Player p : Bukkit.getOnlinePlayers()) {
				if(p.hasPermission("bb.check")) {
					p.sendMessage(ChatColor.GOLD + "[Blockbreaker] " + playerName + " Has broke emerald ore at " + ChatColor.GOLD + 
				broke.getLocation().getBlockX() + " " + broke.getLocation().getBlockY() + " " + broke.getLocation().getBlockZ() + " ");
				}	
		}
		
		}
	}
	@EventHandler
	public void onRedstoneOreBreak(BlockBreakEvent e) {
		Block broke = e.getBlock();
		Player player = e.getPlayer();
		String playerName = player.getName();
		// The test compares against Material.REDSTONE_ORE alone, so only blocks whose type is
		// exactly that constant send an alert.
		if(broke.getType().equals(Material.REDSTONE_ORE)) {
			for (Player p : Bukkit.getOnlinePlayers()) {
				if(p.hasPermission("bb.check")) {
					p.sendMessage(ChatColor.GOLD + "[Blockbreaker] " + playerName + " Has broke redstone ore at " + ChatColor.GOLD + 
				broke.getLocation().getBlockX() + " " + broke.getLocation().getBlockY() + " " + broke.getLocation().getBlockZ() + " ");
				}	
		}
		
		}
	}
	/**
	 * TNT alerts listen to BlockPlaceEvent instead of breaks and carry a separate "/Admin Alert/"
	 * prefix. Like the ore alerts, they reach every online bb.check holder.
	 */
	@EventHandler
	public void onBlockPlace(BlockPlaceEvent e) {
		Block placed = e.getBlock();
		Player player = e.getPlayer();
		String playerName = player.getName();
		if(placed.getType().equals(Material.TNT)) {
			for (Player p : Bukkit.getOnlinePlayers()) {
				if(p.hasPermission("bb.check")) {
					p.sendMessage(ChatColor.GOLD + "[Blockbreaker /Admin Alert/] " + playerName + " Has placed TnT at " + ChatColor.GOLD + 
						placed.getLocation().getBlockX() + " " + placed.getLocation().getBlockY() + " " + placed.getLocation().getBlockZ() + " ");
				}
		}
		}
		}
}
