package org.bukkit.plugin.java;

import java.io.*;
import java.util.logging.Logger;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Server;
import org.bukkit.command.*;
import org.bukkit.plugin.Plugin;

// Stand-in for Bukkit's JavaPlugin: config.yml in plugins/NAME.
public class JavaPlugin implements Plugin{
	YamlConfiguration config;
	File configFile(){return new File(getDataFolder(), "config.yml");}
	public String getName(){return Server.pluginYml.getString("name");}
	public File getDataFolder(){return new File("plugins", getName());}
	public YamlConfiguration getConfig(){
		// Unlike Bukkit, the jar's config.yml is not set as defaults.
		if(config == null) config = configFile().exists() ? YamlConfiguration.loadConfiguration(configFile()) : new YamlConfiguration();
		return config;
	}
	public void saveConfig(){
		getDataFolder().mkdirs();
		// Bukkit logs a failed save instead of throwing.
		try{getConfig().save(configFile());}catch(IOException e){throw new UncheckedIOException(e);}
	}
	public Logger getLogger(){return Logger.getLogger(getName());}
	public Server getServer(){return new Server();}
	public void onEnable(){}
	public void onDisable(){}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args){return false;}
}
