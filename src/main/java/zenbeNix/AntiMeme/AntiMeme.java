/*
 * Enables the plugin: builds and registers the chat listener, makes sure the plugin folder exists,
 * then reconciles config.yml with the plugin version before logging a start message. If the
 * versions differ, the loaded config is first written to oldconfig.yml. Only when that write
 * succeeds is config.yml replaced by the bundled default.
 */
package zenbeNix.AntiMeme;

import java.io.File;
import java.io.IOException;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class AntiMeme extends JavaPlugin {

	/**
	 * Server logger. It is assigned in onEnable before initStartup runs, because initStartup
	 * writes all of its messages through it.
	 */
	private Logger log;
	
	private FileIO fIO;
	
	private AntiMemeListener aML;

	/**
	 * The order matters: log must be set before initStartup and before the final message, and the
	 * listener is registered before the config is checked or replaced.
	 */
	public void onEnable() {
		/** Initialize AntiMemeListener **/
		aML = new AntiMemeListener(this);

		/** Initialize Logger **/
		log = getServer().getLogger();

		/** Register the Events**/
		getServer().getPluginManager().registerEvents(aML, this);

		/** Initialize FileIO, which makes the plugin folder **/
		fIO = new FileIO(this);

		/** Run Startup **/
		initStartup();

		/** Startup Message **/
		PluginDescriptionFile pdfFile = this.getDescription();
		log.info("[" + pdfFile.getName() + "]" + " Version " + pdfFile.getVersion() + " Is Enabled!");

	}

	public void onDisable() {
		/** Disabled Message **/
		PluginDescriptionFile pdfFile = this.getDescription();
		log.info("[" + pdfFile.getName() + "]" + " Version " + pdfFile.getVersion() + " Is Disabled!");

	}

	public void initStartup() {
		PluginDescriptionFile pdfFile = getDescription();
		// Both paths are relative to the server's working directory, e.g.
		// plugins/AntiMeme/config.yml with '/' as the separator.
		File configLocation = new File("plugins" + File.separator + "AntiMeme" + File.separator + "config.yml");
		File oldConfiglocation = new File("plugins" + File.separator + "AntiMeme" + File.separator + "oldconfig.yml");
		if(!configLocation.exists()) {
			saveDefaultConfig();
			log.log(Level.INFO, "[" + pdfFile.getName() + "]" + " Default config.yml copied.");
		}
		// Any difference between the two strings triggers the backup-and-replace path, whether the
		// config's version is older or newer.
		if(!pdfFile.getVersion().equals(getConfig().getString("version"))) {
			log.log(Level.INFO, "[" + pdfFile.getName() + "]" + " Version of config doesn't match current plugin version.");

			getConfig().getDefaults();
			try {
				// Writes the currently loaded settings to oldconfig.yml, replacing any earlier
				// backup at that path.
				getConfig().save(oldConfiglocation);
				
				log.log(Level.INFO, "[" + pdfFile.getName() + "]" + " Config version: " + getConfig().getString("version"));
				log.log(Level.INFO, "[" + pdfFile.getName() + "]" + " Plugin version: " + pdfFile.getVersion());
				log.log(Level.INFO, "[" + pdfFile.getName() + "]" + " Back-up of old config successful.");
				log.log(Level.INFO, "[" + pdfFile.getName() + "]" + " New config set.");
			} catch (IOException ex) {
				log.log(Level.INFO, "[" + pdfFile.getName() + "]" + " Back-up of old config file failed. " + ex.getMessage());
				// Returning here leaves config.yml untouched, so a failed backup never costs the
				// user their settings.
				return;
			}
			// Runs only after a successful backup, so user settings are kept. saveDefaultConfig
			// only writes when the file is missing, which is why config.yml is deleted first.
			configLocation.delete();
			saveDefaultConfig();
		}
	}
}
