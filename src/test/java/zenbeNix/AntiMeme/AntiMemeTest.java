/*
 * Runs the compiled plugin end to end on a console Server and checks what that server prints. Each
 * test calls start, which empties plugins/AntiMeme, optionally writes a config.yml there, points
 * System.out at a buffer and builds a Server that loads and enables the plugin from ../classes.
 * The test then feeds console lines through server.command and searches output() for the lines
 * that players, entities, blocks and the logger print. restoreConsole puts the real System.out
 * back after each test. Paths are relative to the working directory, so the tests must run from a
 * folder that sits beside classes.
 */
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
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.After;
import org.junit.Test;

/**
 * Runs the plugin as the stand-in server loads it from target/classes, in the folder target/test-server,
 * and reads what the server prints.
 */
public class AntiMemeTest {
	/**
	 * This matches the path that JavaPlugin builds for config.yml from the plugin's name, so the
	 * tests read and write the plugin's own files.
	 */
	private static final File FOLDER = new File("plugins" + File.separator + "AntiMeme");

	/**
	 * This holds everything printed during one test, and start resets it, so output() only covers
	 * the current run.
	 */
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();

	/**
	 * The real console is kept before any test replaces System.out, so restoreConsole can put it
	 * back.
	 */
	private final PrintStream console = System.out;

	private Server server;

	/** Empties plugins/AntiMeme, writes config.yml there unless config is null, then loads and enables the plugin. **/
	private JavaPlugin start(String config) throws Exception {
		// Only files directly inside are deleted, and FOLDER.delete() only succeeds once the
		// folder is empty.
		File[] files = FOLDER.listFiles();
		// listFiles gives null while the folder does not exist, and the empty array then turns the
		// loop into a no-op.
		for(File file : files == null ? new File[0] : files)
			file.delete();
		FOLDER.delete();
		// With a null config the folder stays absent, so the plugin meets a first start and has to
		// create it.
		if(config != null) {
			FOLDER.mkdirs();
			Files.write(new File(FOLDER, "config.yml").toPath(), config.getBytes(StandardCharsets.UTF_8));
		}
		out.reset();
		// The logger handler calls System.out.println when it publishes, so swapping the stream
		// before the Server is built catches the enable line too; autoflush pushes each println
		// into the buffer.
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Server();
		// load runs on the server thread and returns only after onEnable has finished, so files
		// and log lines already exist when it returns.
		return server.load(new File(".." + File.separator + "classes"));
	}

	/**
	 * This runs after every test, even a failed one, so later output goes back to the console.
	 */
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

	/**
	 * This is the config.yml bundled with the plugin, and copies and backups are compared against
	 * it.
	 */
	private static String bundled() throws IOException {
		return read(new File(".." + File.separator + "classes", "config.yml"));
	}

	/**
	 * This is the exact line Player.sendMessage prints for a plugin message: LIGHT_PURPLE prints
	 * as the section sign followed by d, then the text.
	 */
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
		// The first word names the player, who is created on first use, and the rest, "fail", is
		// the chat message.
		server.command("Steve fail");
		assertTrue(output().contains(told("Steve", "~Like your balance.")));
	}

	@Test
	public void outdatedOrUnversionedConfigIsBackedUpAndReplaced() throws Exception {
		// There are two outdated cases, version 0.9 and no version key; each must be copied
		// unchanged to oldconfig.yml and replaced by the bundled file.
		for(String config : new String[] {"version: 0.9\nmemes:\n  fail: false\n", "memes:\n  fail: false\n"}) {
			start(config);
			assertEquals(config, read(new File(FOLDER, "oldconfig.yml")));
			assertEquals(bundled(), read(new File(FOLDER, "config.yml")));
			assertTrue(output().contains("INFO [AntiMeme] Back-up of old config successful."));
		}
	}

	@Test
	public void disableLogsItsLine() throws Exception {
		JavaPlugin plugin = start(null);
		server.disable();
		assertTrue(output().contains("INFO [AntiMeme] Version " + plugin.getDescription().getVersion() + " Is Disabled!"));
	}

	@Test
	public void fileIOMakesThePluginFolderAndGivesThePluginsConfig() throws Exception {
		// Only the fail rule is switched off, so FileIO must read this file rather than the
		// defaults, while pwned keeps its bundled value.
		JavaPlugin plugin = start(bundled().replace("fail: true", "fail: false"));
		FileIO fileIO = new FileIO(plugin);
		assertFalse(fileIO.getConfig().getBoolean("memes.fail"));
		assertTrue(fileIO.getConfig().getBoolean("memes.pwned"));
		// Removing the file and folder checks that the FileIO constructor recreates the plugin
		// folder.
		new File(FOLDER, "config.yml").delete();
		FOLDER.delete();
		new FileIO(plugin);
		assertTrue(FOLDER.isDirectory());
	}

	@Test
	public void bypassNodesLetChatThroughButOpAloneDoesNot() throws Exception {
		start(null);
		// Each player is both op and has the node set true, and the chat must pass through
		// unchanged as "<name> fail".
		for(String node : new String[] {"antimeme.*", "antimeme.ignore"}) {
			// The player name includes the node, for example "Opantimeme.*", so each node gets a
			// fresh player.
			server.command("/op Op" + node);
			server.command("/perm Op" + node + " " + node + " true");
			server.command("Op" + node + " fail");
			assertTrue(output().contains("<Op" + node + "> fail"));
			assertTrue(server.getPlayer("Op" + node).isOp());
		}
		// No rule answered either of the two bypassing players.
		assertFalse(output().contains("~Like your balance."));
		// This player has op status but no node set, and must be cancelled and answered like
		// anyone else.
		server.command("/op Op");
		server.command("Op fail");
		assertTrue(output().contains(told("Op", "~Like your balance.")));
		assertFalse(output().contains("<Op> fail"));
		assertTrue(server.getPlayer("Op").isOp());
	}

	@Test
	public void disableAllTurnsEveryRuleOff() throws Exception {
		// With disable-all true, all three phrases pass and the chat is shown unchanged.
		start(bundled().replace("disable-all: false", "disable-all: true"));
		server.command("Steve fail pwned herp");
		assertTrue(output().contains("<Steve> fail pwned herp"));
	}

	@Test
	public void flagOrIgnoreNodeTurnsOneRuleOff() throws Exception {
		// fail is switched off by config and pwned by the node below, but herp still sets off the
		// derp answer and cancels the chat.
		start(bundled().replace("fail: true", "fail: false"));
		// With no value given, Server.command sets the node to true.
		server.command("/perm Steve antimeme.ignore.pwned");
		server.command("Steve fail pwned herp");
		assertFalse(output().contains("~Like your balance."));
		assertFalse(output().contains("Steve fire ticks"));
		assertTrue(output().contains(told("Steve", "~Did you herp your derp? or derp your herp.")));
		assertFalse(output().contains("<Steve>"));
	}

	/** Each rule's phrase, its answer, what it does at once and what its timer does first ("|" between lines, @ for the player). **/
	private static final String[][] RULES = {
		{"zenbenix", "Courtesy of the Sample Crew. Remember: Those who know of the phrase, do not speak of it.",
			"@ given DIAMOND_CHESTPLATE x1 {PROTECTION_ENVIRONMENTAL=4, PROTECTION_FIRE=4, PROTECTION_EXPLOSIONS=4, PROTECTION_PROJECTILE=4}"
			+ "|@ given DIAMOND_SWORD x1 {DAMAGE_ALL=5, DAMAGE_UNDEAD=5, DAMAGE_ARTHROPODS=5, KNOCKBACK=2, FIRE_ASPECT=2, LOOT_BONUS_MOBS=3}"
			+ "|@ given DIAMOND_HOE x1 {}", ""},
		{"forever alone", "~Still feel alone?", "Wolf#", "takes 0.0 damage from @"},
		{"like a sir", "~Still feel like a sir?", "@ gets POISON 200 ticks, amplifier 2", ""},
		{"arrow to the knee", "~Lets make it official.", "arrow from (0.0, 67.0, 0.0) heading (0.0, -1.0, 0.0), speed 3.0, spread 12.0", ""},
		{"umad", "~Nope, but your mad.", "explosion of power 0.0 at (0.0, 64.0, 0.0)|@ health 10.0", ""},
		{"he mad", "~Not as mad as you.", "explosion of power 0.0 at (0.0, 64.0, 0.0)|@ health 10.0", ""},
		{"im mad", "~Rage on.", "@ teleported to (0.0, 86.0, 0.0)", ""},
		{"trol", "~Right back at ya buddy.", "Creeper#", "powered true|targets @"},
		{"y u no", "~Y U NO... has food?", "@ food 0", ""},
		{"derp", "~Did you herp your derp? or derp your herp.", "", ""},
		{"honey badger dont", "~Much like the honey badger, an Enderman doesn't care either.", "Enderman#", "targets @"},
		{"this is sparta", "~Uhh... This is Minecraft.", "~Your lack of knowledge is offensive.|@ takes 2.0 damage, health 18.0", ""},
		{"fail", "~Like your balance.", "@ gets CONFUSION 500 ticks, amplifier 5", ""},
		{"pwned", "~Right back at ya buddy.", "@ fire ticks 100", ""},
		{"owned", "~Right back at ya buddy.", "@ fire ticks 100", ""},
		{"with my penis", "~Thats just gross...", "", ""},
		{"wtfboom", "~WTF BOOOOOM", "explosion of power 0.0 at (0.0, 64.0, 0.0)|@ health 10.0", ""},
		{"pbj time", "~Ima hit you with a baseball bat...", "~*Whack*|@ takes 2.0 damage, health 18.0", ""},
		{"fap", "~Weirdo...", "", ""},
		{"real happy for you", "~Im Real Happy For You, and Ima Let You Finish. But... theres a mad golem behind you...", "IronGolem#", "targets @"},
		{"gonna have a bad time", "~Skydive without a parachute and your gonna have a bad time!", "@ teleported to (0.0, 86.0, 0.0)", ""},
		{"not sure if or just", "~Not sure if idiot, or just retarded.", "", ""},
		{"a wild x appeared", "~A wild Pig Zombie has appeared!", "PigZombie#", "targets @"},
		{"what has been seen cannot be unseen", "~What has been seen can make you blind.", "@ gets BLINDNESS 500 ticks, amplifier 5", ""},
		{"fuck the police", "~Bad person!", "~*Smack*|@ takes 2.0 damage, health 18.0", ""},
		{"like a boss", "~PFFT You Wish!", "", ""},
		{"you jelly", "~Pretty sure your the jealous one... Seeing your dieing and they are not. ", "Spider#", "targets @"},
		{"double rainbow", "~Gasp! Theres bedrock all around you, what does it mean!", "",
			"block (1.0, 64.0, 0.0) set to 7|block (0.0, 66.0, 0.0) set to 7|block (0.0, 63.0, 0.0) set to 7|block (0.0, 65.0, -1.0) set to 7"},
	};

	/**
	 * Each part between bars must appear with @ replaced by the player's name; an empty expected
	 * string splits into one empty part, which every string contains, so that check always passes.
	 */
	private static void assertAll(String said, String player, String expected) {
		for(String line : expected.split("\\|"))
			assertTrue(player + ": " + line, said.contains(line.replace("@", player)));
	}

	@Test
	public void eachRuleCancelsAnswersAndActsAndItsTimerEndsOnTime() throws Exception {
		start(null);
		// Every player starts at (0, 64, 0), so this block at (1, 64, 0) sits beside all of them,
		// and it is where the double rainbow rule puts bedrock.
		Block stairs = server.getPlayer("P0").getWorld().getBlockAt(server.getPlayer("P0").getLocation().add(1, 0, 0));
		// The block is given both an id and a data value so that the end of the test can check
		// that both are restored, not just the id.
		stairs.setTypeIdAndData(53, (byte) 2, false);
		for(int i = 0; i < RULES.length; i++) {
			// Slicing from here lets each rule's checks see only the output of its own command.
			int from = output().length();
			server.command("P" + i + " " + RULES[i][0]);
			String said = output().substring(from);
			assertTrue(RULES[i][0], said.contains(told("P" + i, RULES[i][1])));
			assertAll(said, "P" + i, RULES[i][2]);
			assertFalse(RULES[i][0], said.contains("<P" + i + ">"));
		}
		// After 2 s each rule's first timed step, RULES[i][3], must have happened.
		Thread.sleep(2000);
		for(int i = 0; i < RULES.length; i++)
			assertAll(output(), "P" + i, RULES[i][3]);
		// The creeper is gone after its explosion at 1.5 s; three wolves and four other mobs stay until 5 s.
		assertTrue(output().contains(told("P7", "~Trololol")));
		assertEquals(7, server.getPlayer("P0").getWorld().getEntities().size());
		// The dirt below the player, id 3, is not restored yet at 2 s.
		assertFalse(output().contains("set to 3"));
		// At 8 s in total the 5 s timers have ended.
		Thread.sleep(6000);
		assertTrue(server.getPlayer("P0").getWorld().getEntities().isEmpty());
		// Bedrock goes back to what World gives an untouched block: dirt (3) below y 64 and air
		// (0) from y 64 up.
		assertTrue(output().contains("block (0.0, 63.0, 0.0) set to 3"));
		assertTrue(output().contains("block (0.0, 66.0, 0.0) set to 0"));
		// Both the stairs' id and its data must come back.
		assertEquals(53, stairs.getTypeId());
		assertEquals(2, stairs.getData());
	}

	@Test
	public void lowHealthSparesThePlayer() throws Exception {
		start(null);
		// Each row gives a starting health followed by the phrases that must spare a player at
		// that health.
		String[][] cases = {{"1", "umad", "he mad", "wtfboom"}, {"4", "this is sparta", "pwned", "owned", "pbj time", "fuck the police"},
			{"19.5", "im mad", "gonna have a bad time"}};
		for(String[] health : cases) {
			// Each row gets its own player, named At plus the health, for example At19.5.
			Player player = server.getPlayer("At" + health[0]);
			player.setHealth(Double.parseDouble(health[0]));
			int from = output().length();
			for(int i = 1; i < health.length; i++)
				server.command(player + " " + health[i]);
			String said = output().substring(from);
			// split with limit -1 keeps trailing empty parts, so k matches give k+1 pieces; for
			// example, At1's three phrases must give exactly three warnings.
			assertEquals(said, health.length - 1, said.split("~Your lucky your health", -1).length - 1);
			// None of the printed changes to this player may appear: no health set, damage, fire
			// or teleport.
			for(String change : new String[] {" health ", " takes ", " fire ticks ", " teleported "})
				assertFalse(said, said.contains(player + change));
		}
	}
}
