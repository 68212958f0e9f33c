// Stand-in for the Bukkit API and server: a plugin's base class, which also loads a plugin from its jar or folder.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public abstract class JavaPlugin {
	private Server server;
	private PluginDescriptionFile description;
	private FileConfiguration config;

	/** Reads plugin.yml from file (a jar or a classes folder) and makes its main class. **/
	public static JavaPlugin load(Server server, File file) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] {file.toURI().toURL()}, JavaPlugin.class.getClassLoader());
		PluginDescriptionFile description;
		try (InputStream in = loader.findResource("plugin.yml").openStream()) {
			description = new PluginDescriptionFile(in);
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
		plugin.server = server;
		plugin.description = description;
		return plugin;
	}

	public Server getServer() {
		return server;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	private File configFile() {
		return new File("plugins" + File.separator + description.getName(), "config.yml");
	}

	/** Loads the plugin folder's config.yml on the first call, with the bundled one as defaults. **/
	public FileConfiguration getConfig() {
		if(config == null) {
			File file = configFile();
			try (InputStream bundled = getClass().getClassLoader().getResourceAsStream("config.yml");
					InputStream in = file.exists() ? new FileInputStream(file) : null) {
				// Bad YAML throws here; Bukkit logs it and carries on with an empty config.
				config = new FileConfiguration(in, new FileConfiguration(bundled, null));
			} catch (IOException ex) {
				throw new UncheckedIOException(ex);
			}
		}
		return config;
	}

	/** Copies the bundled config.yml into the plugin folder unless one is there. **/
	public void saveDefaultConfig() {
		File file = configFile();
		if(!file.exists()) {
			file.getParentFile().mkdirs();
			try (InputStream bundled = getClass().getClassLoader().getResourceAsStream("config.yml")) {
				Files.copy(bundled, file.toPath());
			} catch (IOException ex) {
				throw new UncheckedIOException(ex);
			}
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}
}
