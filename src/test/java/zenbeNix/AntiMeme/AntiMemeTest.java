package zenbeNix.AntiMeme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.ChatColor;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.After;
import org.junit.Test;

/**
 * Runs the plugin as the stand-in server loads it from target/classes, in the folder target/test-server,
 * and reads what the server prints.
 */
public class AntiMemeTest {
	private static final File FOLDER = new File("plugins" + File.separator + "AntiMeme");

	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	private final PrintStream console = System.out;

	private Server server;

	/** Empties plugins/AntiMeme, writes config.yml there unless config is null, then loads and enables the plugin. **/
	private JavaPlugin start(String config) throws Exception {
		File[] files = FOLDER.listFiles();
		for(File file : files == null ? new File[0] : files)
			file.delete();
		FOLDER.delete();
		if(config != null) {
			FOLDER.mkdirs();
			Files.write(new File(FOLDER, "config.yml").toPath(), config.getBytes(StandardCharsets.UTF_8));
		}
		out.reset();
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Server();
		return server.load(new File(".." + File.separator + "classes"));
	}

	@After
	public void restoreConsole() {
		System.setOut(console);
	}

	private String output() {
		return new String(out.toByteArray(), StandardCharsets.UTF_8);
	}

	private static String read(File file) throws IOException {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	private static String bundled() throws IOException {
		return read(new File(".." + File.separator + "classes", "config.yml"));
	}

	private static String told(String player, String message) {
		return "[to " + player + "] " + ChatColor.LIGHT_PURPLE + message;
	}

	@Test
	public void firstStartCopiesTheConfigAndRegistersTheListener() throws Exception {
		JavaPlugin plugin = start(null);
		assertTrue(FOLDER.isDirectory());
		assertEquals(bundled(), read(new File(FOLDER, "config.yml")));
		assertFalse(new File(FOLDER, "oldconfig.yml").exists());
		assertTrue(output().contains("INFO [AntiMeme] Version " + plugin.getDescription().getVersion() + " Is Enabled!"));
		server.command("Steve fail");
		assertTrue(output().contains(told("Steve", "~Like your balance.")));
	}

	@Test
	public void fileIOMakesThePluginFolderAndGivesThePluginsConfig() throws Exception {
		JavaPlugin plugin = start(bundled().replace("fail: true", "fail: false"));
		FileIO fileIO = new FileIO(plugin);
		assertFalse(fileIO.getConfig().getBoolean("memes.fail"));
		assertTrue(fileIO.getConfig().getBoolean("memes.pwned"));
		new File(FOLDER, "config.yml").delete();
		FOLDER.delete();
		new FileIO(plugin);
		assertTrue(FOLDER.isDirectory());
	}
}
