package com.Zennomex.CrashResolver.Events;

import com.Zennomex.CrashResolver.Libs.InventoryStringDeSerializer;
import com.Zennomex.CrashResolver.Main;

import java.util.UUID;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class PlayerQuit implements Listener{
	public static Main plugin = Main.plugin;		//Main interface 

	@EventHandler
	public void onPlayerQuit(PlayerQuitEvent event) {
		Player p = event.getPlayer();
		UUID u = event.getPlayer().getUniqueId();

		//discard old inventory saved.
		if(PlayerPickupItem.PickupTimeout.contains(u))
			plugin.getConfig().set("CrashItemResolver." + p.getDisplayName(), null);
		
		//Detection: Is player possibly in the middle of a crash-item pickup scenario?
		if(PlayerPickupItem.PickupTimeout.contains(u)){
			// Reached only when the quit comes within the timeout after a first pickup. The old
			// backup was just dropped, so only the latest one is kept.
			System.out.println("[CrashItemResolver] - WARNING: Possible crash-item detected with player \""+ p.getDisplayName() + ".\" Backing up and clearing inventory.");
			//Saving inventory as string, then clearing
			// Serialize before clearing, or an empty inventory would be saved.
			String sinv = InventoryStringDeSerializer.InventoryToString(p.getInventory());
			p.getInventory().clear();
			// Keyed by display name, the same key /restoreinv reads.
			plugin.getConfig().set("CrashItemResolver." + p.getDisplayName() + ".Contents", sinv);
			plugin.saveConfig();	
		}
	}
}
