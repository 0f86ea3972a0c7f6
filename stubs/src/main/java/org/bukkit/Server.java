package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.player.*;
import org.bukkit.inventory.*;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.java.JavaPlugin;

// Stand-in for the game server: runs the plugin of plugin.yml on the README's console lines.
public class Server{
	public static YamlConfiguration pluginYml;
	static JavaPlugin plugin;
	static Map<String, Player> players = new HashMap<>();
	static Map<Method, Listener> handlers = new HashMap<>();
	static List<Object[]> tasks = new ArrayList<>();
	static long tick;
	static CommandSender console = new CommandSender(){
		public void sendMessage(String message){System.out.println("Console reads: " + message);}
		public boolean hasPermission(String name){return true;}
	};

	public static Server getServer(){return new Server();}
	public static Server getPluginManager(){return new Server();}
	public static Server getScheduler(){return new Server();}
	/**
	 * The owner is ignored and any size is accepted, whereas Bukkit throws
	 * IllegalArgumentException for chest sizes that are not a multiple of 9.
	 */
	public static Inventory createInventory(Player owner, int size, String title){return new Inventory(size, title);}
	public Plugin getPlugin(String name){return name.equals(plugin.getName()) ? plugin : null;}
	public void registerEvents(Listener listener, Plugin plugin){
		for(Method m : listener.getClass().getMethods()) if(m.isAnnotationPresent(EventHandler.class)) handlers.put(m, listener);
	}
	static void callEvent(PlayerEvent event) throws Exception{
		// Handlers run in HashMap order with no EventPriority sorting, unlike Bukkit.
		for(Method m : handlers.keySet()) if(m.getParameterTypes()[0].isInstance(event)) m.invoke(handlers.get(m), event);
	}
	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay){
		tasks.add(new Object[]{tick + delay, task});
		return tasks.size();
	}
	public static Player player(String name){return players.computeIfAbsent(name, Player::new);}

	public static void start() throws Exception{
		pluginYml = YamlConfiguration.loadConfiguration(new InputStreamReader(Server.class.getResourceAsStream("/plugin.yml")));
		plugin = (JavaPlugin)Class.forName(pluginYml.getString("main")).newInstance();
		plugin.onEnable();
	}
	public static void console(String line) throws Exception{
		String[] w = line.trim().split(" +");
		Player p = player(w[0]);
		if(line.contains("/")){
			CommandSender sender = w[0].startsWith("/") ? console : p;
			w = line.substring(line.indexOf('/') + 1).split(" +");
			if(!plugin.onCommand(sender, new Command(w[0]), w[0], Arrays.copyOfRange(w, 1, w.length))) sender.sendMessage(pluginYml.getString("commands." + w[0] + ".usage", "Unknown command."));
		}else if(w[0].equals("wait")){
			for(long end = tick + Long.parseLong(w[1]) * 20; tick < end;){
				tick++;
				for(Object[] t : new ArrayList<>(tasks)) if((Long)t[0] <= tick){tasks.remove(t); ((Runnable)t[1]).run();}
			}
		}else if(w[1].equals("quit")) callEvent(new PlayerQuitEvent(p));
		else if(w[1].equals("inv")) System.out.println(w[0] + "'s " + p.getInventory());
		else{
			ItemStack item = new ItemStack(Material.valueOf(w[2]), Integer.parseInt(w[3]), w.length > 4 ? Short.parseShort(w[4]) : 0);
			// The item is added whatever listeners do; in Bukkit a cancelled pickup event keeps it
			// out of the inventory.
			callEvent(new PlayerPickupItemEvent(p));
			p.getInventory().setItem(Arrays.asList(p.getInventory().getContents()).indexOf(null), item);
		}
	}
	public static void main(String[] args) throws Exception{
		start();
		Scanner in = new Scanner(System.in);
		while(in.hasNextLine()) try{console(in.nextLine());}catch(Exception e){System.out.println("Bad line: " + e);}
		plugin.onDisable();
	}
}
