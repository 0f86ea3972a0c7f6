package org.bukkit.inventory;

import org.bukkit.Material;

// Stand-in for Bukkit's ItemStack.
public class ItemStack{
	Material type;
	int amount;
	short durability;
	public ItemStack(Material type, int amount, short durability){this.type = type; this.amount = amount; this.durability = durability;}
	public Material getType(){return type;}
	public int getAmount(){return amount;}
	public short getDurability(){return durability;}
	/**
	 * Bukkit's toString gives ItemStack{TYPE x AMOUNT} instead.
	 */
	public String toString(){return amount + " " + type + (durability != 0 ? " (damage " + durability + ")" : "");}
}
