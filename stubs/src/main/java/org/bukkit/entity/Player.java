package org.bukkit.entity;

import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

/** Stand-in for a Bukkit player at spawn: an op holds every permission; what it gets is printed after its name. */
public class Player implements CommandSender {
	final String name;
	final boolean op;
	final PrintStream out;
	final Inventory inventory, enderChest;
	final long joined = System.currentTimeMillis();

	public Player(String name, boolean op, PrintStream out) {
		this.name = name;
		this.op = op;
		this.out = out;
		inventory = new Inventory(name + "'s inventory");
		enderChest = new Inventory(name + "'s ender chest");
	}

	public String getName() { return name; }

	/**
	 * Ignores which permission is asked; Bukkit also honours each permission's declared default,
	 * true or false.
	 */
	public boolean hasPermission(String permission) { return op; }

	public void sendMessage(String message) { out.println(name + ": " + message); }

	public Inventory getInventory() { return inventory; }

	public Inventory getEnderChest() { return enderChest; }

	public void openInventory(Inventory inventory) { out.println(name + " opens " + inventory); }

	public void setPlayerListName(String listName) { out.println(name + " is listed as " + listName); }

	/**
	 * Fixed spot for every player, whereas Bukkit reports where the player stands.
	 */
	public Location getLocation() { return new Location(0.5, 64, -0.5); }

	/** Ticks since joining, 20 a second. */
	public long getPlayerTime() { return (System.currentTimeMillis() - joined) / 50; }

	public InetSocketAddress getAddress() { return new InetSocketAddress(InetAddress.getLoopbackAddress(), 25565); }

	public GameMode getGameMode() { return GameMode.SURVIVAL; }

	public ItemStack getItemInHand() { return inventory.items.isEmpty() ? new ItemStack(Material.AIR, 0) : inventory.items.get(0); }

	public float getExp() { return 0; }

	public double getHealth() { return 20; }

	public int getFoodLevel() { return 20; }
}
