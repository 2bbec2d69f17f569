package de.beldanor.tablist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bukkit.craftbukkit.v1_8_R3.CraftServer;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Runs the plug-in in the stand-in server, loaded from its plugin.yml as from plugins/, with one
 * player holding tablist.admin.
 */
public class MainClassTest {

	/**
	 * Prefix of every plug-in chat reply; CraftPlayer.sendMessage adds "chat: " in front of the
	 * plug-in's own prefix.
	 */
	static final String P = "chat: §7[§bTablist§7] ";

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	CraftServer server;
	/**
	 * Both the admin's packet connection and sendMessage append here, so header, footer and chat
	 * lines appear in the order they were sent.
	 */
	List<String> screen = new ArrayList<>();
	CraftPlayer admin;

	@Before
	public void join(){
		server = new CraftServer(folder.getRoot());
		// The admin joins before the plug-in is enabled, so the first frame reaches it.
		admin = server.join("Admin", screen::add, "tablist.admin");
	}

	/** Writes the given config.yml lines, if any (the jar's config.yml gives the rest), then enables the plug-in. */
	void start(String... config) throws Exception {
		// With no arguments nothing is written, so a config file that exists afterwards was
		// created by enabling, as the first test checks.
		if(config.length > 0){
			write(config);
		}
		server.load(new File("target/classes"));
	}

	File configFile(){
		return new File(folder.getRoot(), "plugins/Tablist/config.yml");
	}

	void write(String... config) throws IOException {
		configFile().getParentFile().mkdirs();
		Files.write(configFile().toPath(), Arrays.asList(config), StandardCharsets.UTF_8);
	}

	/** What the admin's screen shows after typing the line. */
	List<String> run(String line){
		screen.clear();
		server.dispatch(admin, line);
		// A copy is returned because the next run or ticks call clears the shared list.
		return new ArrayList<>(screen);
	}

	/** What the admin's screen shows during the next ticks. */
	List<String> ticks(int count){
		screen.clear();
		for(int i = 0; i < count; i++){
			server.tick();
		}
		return new ArrayList<>(screen);
	}

	@Test
	public void enablingWritesTheConfigRegistersTheCommandAndShowsTheFirstFrameToAll() throws Exception {
		List<String> other = new ArrayList<>();
		server.join("Other", other::add);
		start();
		assertTrue(configFile().exists());
		// The first tick shows one frame, one header line and one footer line, taken from the
		// jar's config.yml.
		assertEquals(Arrays.asList("header: §6§lWelcome!", "footer: §7Have fun!"), ticks(1));
		assertEquals(screen, other);
		// A bare "/tablist" has no arguments, so it gets the three-line help.
		assertEquals(3, run("/tablist").size());
	}

	@Test
	public void linesAdvanceEveryUpdateTimerTicksAndWrapIndependently() throws Exception {
		start("UpdateTimer: 2", "Headline: ['&aA', B, C]", "Footer: [X, Y]");
		// With UpdateTimer 2, eight ticks give four frames. The headers run A, B, C, A and the
		// footers X, Y, X, Y, so each list wraps at its own length. "&a" is shown as "§a".
		assertEquals(Arrays.asList("header: §aA", "footer: X", "header: B", "footer: Y",
				"header: C", "footer: X", "header: §aA", "footer: Y"), ticks(8));
		write("Headline: []", "Footer: [X]");
		run("/tablist reload");
		// An empty Headline list gives an empty header instead of failing, and two ticks give
		// exactly one frame.
		assertEquals(Arrays.asList("header: ", "footer: X"), ticks(2));
	}

	/** The frame after writing the config with the given spacing flag and /tablist reload. */
	List<String> frame(String flag) throws IOException {
		// UpdateTimer 1 makes each tick one frame; the flag "" adds no spacing key.
		write("UpdateTimer: 1", "Headline: [H]", "Footer: [F]", flag);
		run("/tablist reload");
		return ticks(1);
	}

	@Test
	public void spacingFlagsAddBlankLines() throws Exception {
		start("UpdateTimer: 1");
		assertEquals(Arrays.asList("header: H", "footer: F"), frame(""));
		assertEquals(Arrays.asList("header: \nH\n", "footer: F"), frame("BothSpaces: true"));
		assertEquals(Arrays.asList("header: \nH", "footer: F"), frame("OnlyHeadSpace: true"));
		assertEquals(Arrays.asList("header: H\n", "footer: F"), frame("OnlyLowerHeadSpace: true"));
		assertEquals(Arrays.asList("header: H", "footer: \nF\n"), frame("BothFooterSpaces: true"));
		assertEquals(Arrays.asList("header: H", "footer: \nF"), frame("OnlyHeadFooterSpace: true"));
		assertEquals(Arrays.asList("header: H", "footer: F\n"), frame("OnlyLowerFooterSpace: true"));
	}

	@Test
	public void reloadTakesNewLinesFromTheNextFrameAndRepliesInTheLanguage() throws Exception {
		start("UpdateTimer: 1", "Headline: [Old]");
		ticks(1);
		write("UpdateTimer: 1", "Headline: [New]", "Language: DE_de");
		assertEquals(Arrays.asList(P + "§aErfolgreich neugeladen!"), run("/tablist reload"));
		assertEquals("header: New", ticks(1).get(0));
	}

	String saved() throws IOException {
		return new String(Files.readAllBytes(configFile().toPath()), StandardCharsets.UTF_8);
	}

	@Test
	public void onAndOffSaveTheValueAndReply() throws Exception {
		start();
		assertEquals(Arrays.asList(P + "Animation turned off!"), run("/tablist off"));
		assertTrue(saved().contains("Tablist: false"));
		assertEquals(Arrays.asList(P + "Animation turned on!"), run("/tablist on"));
		assertTrue(saved().contains("Tablist: true"));
		write("Language: XX_xx");
		run("/tablist reload");
		// An unknown language still gets English replies after the reload.
		assertEquals(Arrays.asList(P + "Animation turned off!"), run("/tablist off"));
		assertEquals(Arrays.asList(P + "Animation turned on!"), run("/tablist on"));
	}

	@Test
	public void offStopsTheFramesAndOnResumesThemWithOneTask() throws Exception {
		start("Tablist: false", "UpdateTimer: 1");
		assertEquals(0, ticks(2).size());
		run("/tablist on");
		// Turning on twice must not add a second task: two ticks give four lines, which is two
		// frames, not four.
		run("/tablist on");
		assertEquals(4, ticks(2).size());
		run("/tablist off");
		assertEquals(0, ticks(2).size());
	}

	@Test
	public void infoShowsTheVersionAndTheAnimationState() throws Exception {
		start();
		assertEquals(Arrays.asList(P + "§bPlugin version 1.0.6", P + "Animation §7» §eOn"), run("/tablist info"));
		run("/tablist off");
		assertEquals(P + "Animation §7» §eOff", run("/tablist info").get(1));
	}

	@Test
	public void otherArgumentCountsShowTheHelpAndAnUnknownArgumentNothing() throws Exception {
		start();
		assertEquals(Arrays.asList(P + "§a/tablist <reload> §8- §bReloads the config!",
				P + "§a/tablist <info> §8- §bShows informations",
				P + "§a/tablist <on/off> §8- §bToggle animations on or off!"), run("/tablist on off"));
		// A single argument that is not a known subcommand gets no reply at all.
		assertEquals(0, run("/tablist foo").size());
	}

	@Test
	public void onlyPlayersWithTheTabpermPermissionGetAReply() throws Exception {
		// The admin holds tablist.admin but not tab.use, so the reply below is empty until that
		// permission is added.
		start("Tabperm: tab.use");
		assertEquals(0, run("/tablist info").size());
		admin.permissions.add("tab.use");
		assertEquals(2, run("/tablist info").size());
	}
}
