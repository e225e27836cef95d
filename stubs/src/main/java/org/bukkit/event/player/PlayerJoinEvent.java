package org.bukkit.event.player;

import org.bukkit.entity.Player;

/** Stand-in for Bukkit's PlayerJoinEvent; the server sends its join message to everyone online. */
public class PlayerJoinEvent {
	final Player player;
	String joinMessage;

	public PlayerJoinEvent(Player player) {
		this.player = player;
		joinMessage = player.getName() + " joined the game";
	}

	public Player getPlayer() { return player; }

	public String getJoinMessage() { return joinMessage; }

	public void setJoinMessage(String joinMessage) { this.joinMessage = joinMessage; }
}
