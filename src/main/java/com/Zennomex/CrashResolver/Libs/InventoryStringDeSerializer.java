package com.Zennomex.CrashResolver.Libs;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryStringDeSerializer{
	//Inventory as one line: its size, then "slot:material:amount:durability" for each filled slot, split by ';'
	public static String InventoryToString(Inventory inv){
		String s = "" + inv.getSize();
		for(int i = 0; i < inv.getSize(); i++){
			ItemStack item = inv.getItem(i);
			if(item != null){
				s += ";" + i + ":" + item.getType().name() + ":" + item.getAmount() + ":" + item.getDurability();
			}
		}
		return s;
	}

	//Reads a line made by InventoryToString back into a new inventory
	public static Inventory StringToInventory(String s){
		String[] slots = s.split(";");
		Inventory inv = Bukkit.createInventory(null, Integer.parseInt(slots[0]), "Saved Inventory");
		for(int i = 1; i < slots.length; i++){
			String[] item = slots[i].split(":");
			inv.setItem(Integer.parseInt(item[0]), new ItemStack(Material.valueOf(item[1]), Integer.parseInt(item[2]), Short.parseShort(item[3])));
		}
		return inv;
	}
}
