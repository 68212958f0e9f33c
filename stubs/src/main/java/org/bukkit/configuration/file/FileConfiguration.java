// Stand-in for the Bukkit API: YAML settings read by dotted path, with the settings they fall back to as defaults.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values;
	private final FileConfiguration defaults;

	/** Reads YAML from in, or starts empty when in is null or holds nothing. **/
	public FileConfiguration(InputStream in, FileConfiguration defaults) {
		Map<String, Object> read = in == null ? null : new Yaml().load(in);
		values = read == null ? new LinkedHashMap<>() : read;
		this.defaults = defaults;
	}

	public FileConfiguration getDefaults() {
		return defaults;
	}

	/** Only the values read are looked up: a missing key answers null or false. **/
	private Object get(String path) {
		Object value = values;
		for(String key : path.split("\\."))
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		return value;
	}

	public String getString(String path) {
		Object value = get(path);
		return value == null ? null : value.toString();
	}

	/**
	 * Bukkit would answer from the defaults for a missing path; this stub does not.
	 */
	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	public void save(File file) throws IOException {
		DumperOptions options = new DumperOptions();
		options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		try (Writer out = new FileWriter(file)) {
			new Yaml(options).dump(values, out);
		}
	}
}
