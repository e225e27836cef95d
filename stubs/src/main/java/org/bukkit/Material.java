package org.bukkit;

/** Stand-in for Bukkit's block and item types. */
public enum Material { DIAMOND_ORE, GOLD_ORE, IRON_ORE, EMERALD_ORE, REDSTONE_ORE, TNT, STONE, AIR }
