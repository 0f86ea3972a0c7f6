package org.bukkit;

// Stand-in for Bukkit's Material: a handful of items.
public enum Material{STONE, DIRT, BREAD, DIAMOND_SWORD, DIAMOND_PICKAXE}
