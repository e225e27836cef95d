package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Reader;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

/** Stand-in for Bukkit's YAML config: the file's values over the plug-in's own defaults. */
public class FileConfiguration {
	final Map<String, Object> defaults;
	Map<String, Object> values = new LinkedHashMap<>();
	final File file;
	boolean copyDefaults;

	public FileConfiguration(InputStream defaults, File file) {
		this.defaults = new Yaml().load(defaults);
		this.file = file;
		if (file.exists()) try (Reader r = new FileReader(file)) {
			values = new Yaml().load(r);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public FileConfiguration options() { return this; }

	public void copyDefaults(boolean copyDefaults) { this.copyDefaults = copyDefaults; }

	/**
	 * Reads only top-level keys; Bukkit splits a dotted path into nested sections.
	 */
	public String getString(String path) {
		Object value = values.getOrDefault(path, defaults.get(path));
		return value == null ? null : value.toString();
	}

	/** Writes the values, with the missing defaults when copyDefaults is set. */
	public void save() throws IOException {
		if (copyDefaults) defaults.forEach(values::putIfAbsent);
		file.getParentFile().mkdirs();
		try (Writer w = new FileWriter(file)) {
			new Yaml().dump(values, w);
		}
	}
}
