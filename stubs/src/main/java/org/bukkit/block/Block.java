/*
 * Has no world, unlike a Bukkit block.
 */
package org.bukkit.block;

import org.bukkit.Location;
import org.bukkit.Material;

/** Stand-in for a Bukkit block. */
public class Block {
	final Material type;
	final Location location;

	public Block(Material type, Location location) {
		this.type = type;
		this.location = location;
	}

	public Material getType() { return type; }

	public Location getLocation() { return location; }
}
