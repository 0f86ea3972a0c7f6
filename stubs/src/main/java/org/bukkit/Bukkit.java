package org.bukkit;

// Stand-in for Bukkit's static entry point: all of it lives in the stand-in Server.
public class Bukkit extends Server{}
