package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for a Bukkit inventory: a titled list of item stacks. */
public class Inventory {
	final String title;
	public final List<ItemStack> items = new ArrayList<>();

	public Inventory(String title) { this.title = title; }

	public void clear() { items.clear(); }

	@Override
	public String toString() { return title + " " + items; }
}
