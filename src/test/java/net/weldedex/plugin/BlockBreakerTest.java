/*
 * Each test starts a fresh Server on a temporary folder, which enables the plug-in, then joins op
 * Ann and plain Bob, feeds console lines and compares the printed text. Chat prints as 'NAME:
 * message', and an opened inventory prints as 'NAME opens TITLE [items]'.
 */
package net.weldedex.plugin;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import org.bukkit.Server;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Drives the plug-in through the stand-in server's console lines. */
class BlockBreakerTest {
	/**
	 * JUnit gives each test a new folder, so a config saved by one test is never read by the next.
	 */
	@TempDir
	File dir;

	/** Joins op Ann and Bob, runs the lines and returns what was printed after the joins. */
	String run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Each construction points Bukkit's static server at this instance and enables a new
		// plug-in object.
		Server server = new Server(dir, new PrintStream(out, true, StandardCharsets.UTF_8));
		server.handle("join Ann op");
		server.handle("join Bob");
		// Drops the join broadcasts, so each result holds only the output of the given lines.
		out.reset();
		for (String line : lines) server.handle(line);
		return out.toString(StandardCharsets.UTF_8);
	}

	@Test
	void enablingSavesDefaultConfig() throws Exception {
		run();
		assertTrue(Files.readString(new File(dir, "plugins/BlockBreaker/config.yml").toPath()).contains("WelcomeMessage: '&aWelcome!"));
	}

	@Test
	void clearInventory() throws Exception {
		// The STONE stack is gone after /ci, so the inventory list prints as [].
		assertEquals("Ann: \u00a7cCleared your inventory :>!\nAnn opens Ann's inventory []\n", run("give Ann STONE 3", "Ann /ci", "Ann /invsee Ann"));
	}

	@Test
	void notch() throws Exception {
		assertTrue(run("Ann /notch").startsWith("Ann is listed as notch\n"));
	}

	@Test
	void disableThenEnable() throws Exception {
		// The gold ore broken between /disable and /enable raises no alert, while the iron ore
		// broken afterwards does.
		assertEquals("Ann: /enable\nAnn: /disable\nAnn: /enable\nAnn: \u00a76[Blockbreaker] Bob Has broke iron ore at \u00a761 2 3 \n",
				run("Ann /enable", "Ann /disable", "Bob break GOLD_ORE 1 2 3", "Ann /enable", "Bob break IRON_ORE 1 2 3"));
	}

	@Test
	void invseeAndEndersee() throws Exception {
		String out = run("give Bob STONE 2", "Ann /invsee Bob", "Ann /endersee Bob");
		assertTrue(out.contains("Ann opens Bob's inventory [ItemStack[type=STONE, amount=2]]"));
		assertTrue(out.contains("Ann opens Bob's ender chest []"));
	}

	@Test
	void check() throws Exception {
		String out = run("Ann /check Bob");
		assertTrue(out.contains("Stats of Bob"));
		// Player.getLocation is fixed at 0.5, 64, -0.5, which floors to 0, 64, -1.
		assertTrue(out.contains("x. 0, y. 64, z. -1 are Bob's coordinates!"));
	}

	@Test
	void oreAndTntAlertsReachCheckHolders() throws Exception {
		String out = run("Bob break GOLD_ORE -0.5 2 3", "Bob break IRON_ORE 1 2 3", "Bob break EMERALD_ORE 1 2 3",
				"Bob break REDSTONE_ORE 1 2 3", "Bob break STONE 1 2 3", "Bob place TNT 4 5 6");
		for (String ore : new String[] {"gold ore at \u00a76-1 2 3", "iron ore", "emerald ore", "redstone ore"})
			assertTrue(out.contains("Ann: \u00a76[Blockbreaker] Bob Has broke " + ore));
		assertTrue(out.contains("Ann: \u00a76[Blockbreaker /Admin Alert/] Bob Has placed TnT at \u00a764 5 6"));
		// Four ore alerts plus one TnT alert, all sent to Ann; STONE gives none, and the x of -0.5
		// floors to -1.
		assertEquals(5, out.split("\n").length);
		// Bob, who is not op, receives none of the alerts, not even for his own breaks.
		assertFalse(out.contains("Bob:"));
	}

	@Test
	void joinMessages() throws Exception {
		// Only Cid gets the configured welcome with its & codes turned into §; the join broadcast
		// then reaches all three in join order.
		assertEquals("Cid: \u00a7aWelcome! \u00a76Mine fair, alerts are on.\nAnn: \u00a70This server is running BlockBreaker, don't xray!\n"
				+ "Bob: \u00a70This server is running BlockBreaker, don't xray!\nCid: \u00a70This server is running BlockBreaker, don't xray!\n", run("join Cid"));
	}

	@Test
	void toggleDiamondAlerts() throws Exception {
		String alert = "Ann: \u00a76[Blockbreaker] Bob Has broke diamond ore at \u00a761 2 3 \n";
		// Diamond alerts start off, so only the break between the two toggles alerts, and a bare
		// /toggle gets the usage line.
		assertEquals("Ann: \u00a76You have enabled diamond alerts\n" + alert + "Ann: \u00a76You have disabled diamond alerts\n"
				+ "Ann: \u00a7cIncorrect usage, use /toggle [diamond/gold/iron/emerald/redstone]\n",
				run("Bob break DIAMOND_ORE 1 2 3", "Ann /toggle diamond", "Bob break DIAMOND_ORE 1 2 3", "Ann /toggle diamond", "Bob break DIAMOND_ORE 1 2 3", "Ann /toggle"));
	}

	@Test
	void errorPaths() throws Exception {
		assertEquals("Ann: \u00a76Incorrect usage, use /Invsee <Player>!\nAnn: \u00a7cCould not find the player Zed!\n"
				+ "Ann: \u00a76Incorrect usage, use /check <Player>!\n", run("Ann /invsee", "Ann /endersee Zed", "Ann /check"));
		// Non-op Bob and the console are both turned away ('console' names no player), and Bob
		// keeps his stone.
		assertEquals("Bob: /invsee <player>\nCONSOLE: /ci\nBob: /ci\nAnn opens Bob's inventory [ItemStack[type=STONE, amount=1]]\n",
				run("give Bob STONE 1", "Bob /invsee Ann", "console /ci", "Bob /ci", "Ann /invsee Bob"));
	}
}
