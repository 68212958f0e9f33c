/*
 * Creates the plugins/AntiMeme folder, relative to the working directory, when it is missing, and
 * hands out the owning plugin's configuration.
 */
package zenbeNix.AntiMeme;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

public class FileIO {
	private File file = new File("plugins" + File.separator + "AntiMeme" + File.separator);
	
	private JavaPlugin jp;
	
	public FileIO (JavaPlugin jp) {
		this.jp = jp;
		
		if(!file.exists()) {
			file.mkdirs();
			try {
				file.createNewFile();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Delegates to the plugin, so callers read the same in-memory config.
	 */
	public FileConfiguration getConfig() {
		return jp.getConfig();
	}
}
