/*
 * Starts the plugin once on the stub server and drives it with console lines, checking the config
 * written on enable, what a quick quit saves for /restoreinv, and that a late quit keeps the
 * inventory; tests share the stub's static players and tick count, so each uses its own player.
 */
package com.Zennomex.CrashResolver;

import static org.bukkit.Server.*;
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.Files;
import org.bukkit.entity.Player;
import org.junit.*;

//Listeners keep the first plugin: one for the class
public class MainTest{
	static File config = new File("plugins/CrashItemResolver/config.yml");
	static String enabledConfig;
	static ByteArrayOutputStream printed = new ByteArrayOutputStream();

	@BeforeClass
	public static void enable() throws Exception{
		// Deleting first means the file read below can only have been written by onEnable.
		config.delete();
		// Set before start() so enable output is captured along with every later message.
		System.setOut(new PrintStream(printed));
		start();
		enabledConfig = new String(Files.readAllBytes(config.toPath()));
	}

	@Test
	public void enableWritesTimeOut() throws Exception{
		assertTrue(enabledConfig.contains("TimeOut: 3"));
	}

	@Test
	public void quitInsideTimeOutSavesAndRestoreOpensItOnce() throws Exception{
		console("Steve pickup STONE 5");
		console("Steve pickup DIAMOND_PICKAXE 1 40");
		console("wait 2");
		console("Steve quit");
		console("wait 2");
		console("Steve quit");
		Player steve = player("Steve");
		assertEquals("inventory:", steve.getInventory().toString());
		console("Steve /restoreinv");
		assertEquals("Steve's Saved Inventory: 0=5 STONE 1=1 DIAMOND_PICKAXE (damage 40)", steve.opened.toString());
		// Cleared so the null check shows the second /restoreinv opened nothing.
		steve.opened = null;
		console("Steve /restoreinv");
		console("/restoreinv");
		assertNull(steve.opened);
		assertTrue(printed.toString().contains("No saved inventory to view!"));
		assertTrue(printed.toString().contains("Console reads: /restoreinv"));
	}

	@Test
	public void quitAfterTimeOutKeepsInventory() throws Exception{
		console("Alex pickup DIRT 2");
		console("wait 4");
		console("Alex quit");
		assertEquals("inventory: 0=2 DIRT", player("Alex").getInventory().toString());
	}
}
