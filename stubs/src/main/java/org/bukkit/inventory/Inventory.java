package org.bukkit.inventory;

import java.util.Arrays;

// Stand-in for Bukkit's Inventory.
public class Inventory{
	ItemStack[] items;
	String title;
	public Inventory(int size, String title){items = new ItemStack[size]; this.title = title;}
	public int getSize(){return items.length;}
	public ItemStack getItem(int slot){return items[slot];}
	public void setItem(int slot, ItemStack item){items[slot] = item;}
	public ItemStack[] getContents(){return items;}
	/**
	 * Oversized arrays are cut here; Bukkit throws IllegalArgumentException instead.
	 */
	public void setContents(ItemStack[] contents){items = Arrays.copyOf(contents, items.length);}
	public void clear(){Arrays.fill(items, null);}
	public String toString(){
		String s = title + ":";
		for(int i = 0; i < items.length; i++) if(items[i] != null) s += " " + i + "=" + items[i];
		return s;
	}
}
