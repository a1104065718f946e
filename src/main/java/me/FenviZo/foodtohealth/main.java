/*
 * Bukkit plugin entry point that registers its event listener when enabled and makes sure a config
 * of per-food health and hunger values exists. On first run it fills the config with a header and,
 * for each food, a Health (double) and Food (int) pair, then writes it to disk. Enabling and
 * disabling are both logged under the plugin's name.
 */
package me.FenviZo.foodtohealth;

import java.io.File;
import java.util.logging.Logger;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
	/**
	 * Messages go to the shared logger named "Minecraft", so each message adds the plugin name
	 * itself.
	 */
	public final Logger logger = Logger.getLogger("Minecraft");
	public static main plugin;

	/**
	 * The listener is built with this plugin instance when the plugin is constructed, but is
	 * registered with the server only in onEnable.
	 */
	public final InteractListener1 interactListener = new InteractListener1(this);
 
	public void onEnable(){ 
		PluginManager pm = getServer().getPluginManager();
		pm.registerEvents(interactListener, this);
              
		PluginDescriptionFile pdffile = this.getDescription();
		this.logger.info(pdffile.getName() + " Has been enabled!");
		//config
		this.getConfig().options().copyDefaults(false);
		// The existence check uses a path relative to the server's working directory, not the
		// plugin's data folder.
		File file = new File("plugins" + File.separator + "Food2Health" + File.separator + "config.yml");
		if(!file.exists()){
			this.logger.info(pdffile.getName() + " - " + "INFO" + " - " + "Config file not found! Creating...");
			FileConfiguration config = this.getConfig();
			// header() replaces any earlier header, so both lines go in one call
			config.options().header("For health: 2.0 = One Heart. Make sure when setting health it is a double(has a period in it like 2.0).\n"
					+ "Fod food: 2 = One Food. Make sure when setting food it is an int(like 5).");

			// Each key is the food name plus a Health or Food suffix; by the header's rule,
			// steakHealth 12.0 is six hearts and steakFood 8 is four food points.
			config.set("appleHealth", 4.0);
			config.set("appleFood", 2);
			config.set("bakedPotatoHealth", 3.0);
			config.set("bakedPotatoFood", 6);
			config.set("breadHealth", 5.0);
			config.set("breadFood", 5);
			config.set("carrotHealth", 2.0);
			config.set("carrotFood", 4);
			config.set("cookedChickenHealth", 4.0);
			config.set("cookedChickenFood", 6);
			config.set("cookedFishHealth", 4.0);
			config.set("cookedFishFood", 5);
			config.set("cookedPorkchopHealth", 8.0);
			config.set("cookedPorkchopFood", 8);
			config.set("cookieHealth", 2.0);
			config.set("cookieFood", 2);
			config.set("goldenAppleHealth", 10.0);
			config.set("goldenAppleFood", 4);
			config.set("goldenCarrotHealth", 7.0);
			config.set("goldenCarrotFood", 6);
			config.set("melonHealth", 2.0);
			config.set("melonFood", 2);
			config.set("mushroomStewHealth", 8.0);
			config.set("mushroomStewFood", 6);
			config.set("potatoHealth", 1.0);
			config.set("potatoFood", 1);
			config.set("pumpkinPieHealth", 12.0);
			config.set("pumpkinPieFood", 8);
			config.set("rawBeefHealth", 5.0);
			config.set("rawBeefFood", 3);
			config.set("rawChickenHealth", 2.0);
			config.set("rawChickenFood", 2);
			config.set("rawFishHealth", 2.0);
			config.set("rawFishFood", 2);
			config.set("rawPorkchopHealth", 5.0);
			config.set("rawPorkchopFood", 3);
			config.set("rottenFleshHealth", 5.0);
			config.set("rottenFleshFood", 4);
			config.set("steakHealth", 12.0);
			config.set("steakFood", 8);
			this.logger.info(pdffile.getName() + " - " + "INFO" + " - " + "Config file successfully created!");
		}
		// This runs on every enable, not only on first run, so whatever getConfig currently holds
		// is written out.
		this.saveConfig();
	}

	public void onDisable() {
		PluginDescriptionFile pdffile = this.getDescription();
		this.logger.info(pdffile.getName() + " Has been disabled!");
	}
}
