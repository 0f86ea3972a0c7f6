package com.Zennomex.CrashResolver;

import com.Zennomex.CrashResolver.Events.PlayerPickupItem;
import com.Zennomex.CrashResolver.Events.PlayerQuit;
import com.Zennomex.CrashResolver.Libs.InventoryStringDeSerializer;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener{
	public static Main plugin;
	public static int PREFS_crashtimer; //seconds after an item pickup during which quitting counts as a possible crash-item.
	public static Plugin CrashResolver;
	
	//Startup
	public void onEnable(){
		// Must stay before the listeners are constructed: they copy Main.plugin into static fields
		// when their classes load, and would hold null otherwise.
		plugin = this;
		// PlayerPickupItem schedules its timer with this handle, so the name must match this
		// plugin's registered name.
		CrashResolver = Bukkit.getPluginManager().getPlugin("CrashItemResolver");//for ScheduleDelayedTask
		System.out.println("[CrashItemResolver] - CrashResolver starting up.");
		//Register the PlayerPickupItem and PlayerQuit listeners
		this.getServer().getPluginManager().registerEvents(new PlayerPickupItem(), this);
		this.getServer().getPluginManager().registerEvents(new PlayerQuit(), this);
		
		getConfig().addDefault("CrashItemResolver.CrashTimer.TimeOut", 3);
		
		//Creating Preferences file.
		File f = new File(this.getDataFolder() + File.separator + "config.yml"); 
		// Defaults are written only when no config.yml exists; an existing file keeps its own
		// values.
		if(!f.exists()){
			System.out.println("[CrashItemResolver] - Couldn't find a CIR config.yml! Making new one...");
			getConfig().options().copyDefaults(true);
			saveConfig();
			getLogger().info("[CrashItemResolver] - Done.");
		}
		// Read once at startup; a missing key falls back to the default of 3 seconds.
		PREFS_crashtimer = plugin.getConfig().getInt("CrashItemResolver.CrashTimer.TimeOut");
	}
	
	//Shutdown
	public void onDisable(){
		System.out.println("[CrashItemResolver] - CrashItemResolver shutting down.");
	}
	
	//Commands for Restoring Crash-inventories
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args){
		// Other senders, such as the console, or senders without the permission get false, so
		// Bukkit shows the usage text.
		if (cmd.getName().equalsIgnoreCase("restoreinv") && sender.hasPermission("crashresolver.restoreinv") && (sender instanceof Player)){
			Player p = (Player)sender;
			//if this person has a saved inventory, restore it. Else, tell them they don't.
			if(plugin.getConfig().contains("CrashItemResolver." + p.getDisplayName() + ".Contents")){
				p.sendMessage("§aViewing restored inventory. Take what you need now, it won't stay!");
				//Retrieve contents
				ItemStack[] lastinv = InventoryStringDeSerializer.StringToInventory(plugin.getConfig().getString("CrashItemResolver." + p.getDisplayName() + ".Contents")).getContents();
				//Open inventory
				Inventory newinv = Bukkit.createInventory(p, 36, p.getName() + "'s Saved Inventory");	//creating a blank Inventory
				newinv.setContents(lastinv);																	//adding items to the shell-inventory so it opens as a decent-sized inventory
				p.openInventory(newinv);															//opens the inventory for the player
				// Removes the whole player section, so a backup opens only once; anything left in
				// the window is lost.
				plugin.getConfig().set("CrashItemResolver." + p.getDisplayName(), null);					//discards old inventory
				plugin.saveConfig();
			}else{
				p.sendMessage("§6No saved inventory to view!");
			}
			return true;
		}else{
			return false;
		}
	}
}
