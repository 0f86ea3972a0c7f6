package com.Zennomex.CrashResolver.Events;

import com.Zennomex.CrashResolver.Main;

import java.util.ArrayList;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerPickupItemEvent;

public class PlayerPickupItem implements Listener{
	public static ArrayList<UUID> PickupTimeout = new ArrayList<UUID>();
	private static final Main plugin = Main.plugin;		//Main interface 
	private int RemoveTask = 0; 

	//This checks for players who have just picked up an item
	@EventHandler
	public void onPlayerPickupItem(PlayerPickupItemEvent event){
		//Cooldown timer for PlayerPickupItem
		Player p = event.getPlayer();
		UUID u = p.getUniqueId();
		
		//Puts player in "possible crash-item pickup" pool
		if(!PickupTimeout.contains(u)){
			PickupTimeout.add(u);
			countDown(u);
		}
	}	
	
	//This is the timer.
	//After X amount of seconds, removes player from Timeout list
	public void countDown(UUID u){
		// Delay is in ticks at 20 per second, so 3 seconds gives 60 ticks.
		RemoveTask = Bukkit.getScheduler().scheduleSyncDelayedTask(Main.CrashResolver, new Runnable(){
			public void run(){
				// Removes by UUID object, not by index.
				PickupTimeout.remove(u);	//removes the player from the pickup pool
			}
		}, Main.PREFS_crashtimer*20);	//seconds to ticks
	}
}
