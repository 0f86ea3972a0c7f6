package org.bukkit.entity;

import java.util.UUID;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

// Stand-in for Bukkit's Player: prints what the player reads and sees; it holds every permission.
public class Player implements CommandSender{
	String name;
	Inventory inventory = new Inventory(36, "inventory");
	public Inventory opened;
	public Player(String name){this.name = name;}
	public String getName(){return name;}
	public String getDisplayName(){return name;}
	public UUID getUniqueId(){return UUID.nameUUIDFromBytes(name.getBytes());}
	public Inventory getInventory(){return inventory;}
	/**
	 * Bukkit checks real permissions; this stub grants all.
	 */
	public boolean hasPermission(String permission){return true;}
	public void sendMessage(String message){System.out.println(name + " reads: " + message);}
	public void openInventory(Inventory window){opened = window; System.out.println(name + " sees " + window);}
}
