package org.bukkit.inventory;

import org.bukkit.Material;

/** Stand-in for Bukkit's item stack. */
public record ItemStack(Material type, int amount) {}
