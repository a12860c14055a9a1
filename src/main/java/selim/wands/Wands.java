/*
 * Sets up the wand plugin on enable: it records whether the CoreProtect plugin is present,
 * publishes the plugin, its logger and its plugin manager in static fields, registers five event
 * listeners, seeds the material blacklist, registers recipes and binds three commands. On disable
 * it clears those statics, unregisters this plugin's listeners and removes each server recipe
 * whose result WandHelper reports a wand type for. It also answers the version command from the
 * jar name and sends debug text to online operators.
 */
package selim.wands;

import java.util.Iterator;
import java.util.logging.Logger;

import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;
import org.bukkit.inventory.Recipe;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

import selim.core.SelimCorePlugin;
import selim.wands.api.WandBlacklist;
import selim.wands.commands.CommandChangelog;
import selim.wands.commands.CommandWand;
import selim.wands.commands.CommandWandUndo;
import selim.wands.coreprotect.CoreProtectHelper;
import selim.wands.crafting.MyRecipes;
import selim.wands.events.listeners.BuilderWandListener;
import selim.wands.events.listeners.SwappingWandListener;
import selim.wands.events.listeners.WandPermissionListener;
import selim.wands.events.listeners.WandUndoListener;

public class Wands extends SelimCorePlugin
{
	/**
	 * Built when the plugin object is constructed, but its recipes are only added to the server in
	 * onEnable.
	 */
	private MyRecipes recipes = new MyRecipes(getServer());
	public static PluginManager MANAGER;
	public static Wands INSTANCE;
	public static Logger LOGGER;

	@Override
	public void onEnable()
	{
		// Presence is looked up once, by plugin name, and stored as a flag in CoreProtectHelper.
		Plugin plugin = getServer().getPluginManager().getPlugin("CoreProtect");
		if (plugin != null)
			CoreProtectHelper.setHasCoreProtect(true);
		else
			CoreProtectHelper.setHasCoreProtect(false);
		
		// These statics are assigned before any listener or command is registered, so they are
		// already set when a handler first runs.
		INSTANCE = this;
		LOGGER = getLogger();
		
		MANAGER = getServer().getPluginManager();
		
		MANAGER.registerEvents(new WandListener(), this);
		MANAGER.registerEvents(new WandPermissionListener(), this);
		MANAGER.registerEvents(new BuilderWandListener(), this);
		MANAGER.registerEvents(new SwappingWandListener(), this);
		MANAGER.registerEvents(new WandUndoListener(), this);
		
		this.addDefaultBlacklist();
		this.recipes.registerRecipes();
		
		// Each command name has to be declared in the plugin description; getCommand gives null
		// for an undeclared name.
		this.getCommand("wand").setExecutor(new CommandWand());
		this.getCommand("wand").setTabCompleter(new CommandWand.TabCompleterWand());
		this.getCommand("undowand").setExecutor(new CommandWandUndo());
		this.getCommand("wandchangelog").setExecutor(new CommandChangelog());
	}
	
	@Override
	public void onDisable()
	{
		INSTANCE = null;
		LOGGER = null;
		MANAGER = null;
		
		// Recipes are removed through the iterator itself, since removing from the server while
		// looping would break the iteration.
		HandlerList.unregisterAll(this);
		Iterator<Recipe> iter = getServer().recipeIterator();
		while(iter.hasNext())
		{
		    Recipe r = iter.next();
		    if (WandHelper.getWandType(r.getResult()) != null)
		        iter.remove();
		}
	}
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) 
	{
		// Only the wandversion command replies, and true is returned for every command, so Bukkit
		// never prints a usage message.
		if(command.getName().equals("wandversion"))
			sender.sendMessage(new StringBuilder("Current Wands version: v").append(this.getFile().getName().replace("Wands-", "").replace(".jar", "")).append(".").toString());

		return true;
	}
	
	public FileConfiguration getConfig()
	{
		return super.getConfig();
	}

	public void reloadConfig() 
	{
		super.reloadConfig();
	}

	public void saveConfig() 
	{
		super.saveConfig();
	}

	public void saveDefaultConfig()	
	{
		super.saveDefaultConfig();
	}
		
	public void addDefaultBlacklist() 
	{
		// WandBlacklist skips materials it already holds, so calling this again adds no
		// duplicates.
		WandBlacklist.addAllToBlacklist(Material.CHEST, Material.TRAPPED_CHEST);
		WandBlacklist.addToBlacklist(Material.FURNACE);
		WandBlacklist.addToBlacklist(Material.BREWING_STAND);
		WandBlacklist.addToBlacklist(Material.HOPPER);
		WandBlacklist.addAllToBlacklist(Material.DISPENSER, Material.DROPPER);
		WandBlacklist.addToBlacklist(Material.JUKEBOX);
		WandBlacklist.addToBlacklist(Material.MOB_SPAWNER);
		WandBlacklist.addToBlacklist(Material.SKULL);
		
		// Matching on the enum name picks up every material whose name contains SHULKER_BOX,
		// whatever its colour prefix.
		for(Material mat : Material.values()) {
			if(mat.name().contains("SHULKER_BOX")) {
				WandBlacklist.addToBlacklist(mat);
			}
		}
		
		for(Material mat : Material.values()) {
			if(mat.name().contains("COMMAND")) {
				WandBlacklist.addToBlacklist(mat);
			}
		}
	}
	
	/**
	 * Only online players with operator status see the message; everyone else gets nothing.
	 */
	public void debug(String message) {
		for(Player p : getServer().getOnlinePlayers()) {
			if(p.isOp()) {
				p.sendMessage(message);
			}
		}
	}
	
	public void debug(boolean value) {
		debug(value + "");
	}
	
	public void debug(int value) {
		debug(value + "");
	}
	
	public void debug(float value) {
		debug(value + "");
	}
	
	public void debug(double value) {
		debug(value + "");
	}
	
	public void debug(short value) {
		debug(value + ""); 
	}

	/**
	 * A null object or enum is dropped silently instead of being sent as text.
	 */
	public void debug(Object obj) {
		if(obj == null) return;
		debug(obj.toString());
	}

	public void debug(Enum<?> obj) {
		if(obj == null) return;
		debug(obj.name());
	}
	
	@Override
	public double getMinimumCoreVersion() {
		return 0.5;
	}
	
}
