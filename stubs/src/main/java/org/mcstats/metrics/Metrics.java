package org.mcstats.metrics;

import java.io.IOException;

import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for MCStats' Metrics: no stats server can be reached, so it sends nothing. */
public class Metrics {
	public Metrics(JavaPlugin plugin) throws IOException {}

	public void start() {}
}
