// Stand-in of the Bukkit API (not the real one): the base class of a plug-in, given its server,
// description and data folder by the server that loads it.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;

public class JavaPlugin {
	private Server server;
	private PluginDescriptionFile description;
	private File dataFolder;
	private FileConfiguration config;

	public final void init(Server server, PluginDescriptionFile description, File dataFolder){
		this.server = server;
		this.description = description;
		this.dataFolder = dataFolder;
	}

	public Server getServer(){
		return server;
	}

	public PluginDescriptionFile getDescription(){
		return description;
	}

	/** Loads config.yml from the data folder on the first call; empty when the file is missing. */
	public FileConfiguration getConfig(){
		if(config == null){
			config = new FileConfiguration();
			try{
				config.load(new File(dataFolder, "config.yml"));
			}catch(IOException e){
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}

	public void saveConfig(){
		dataFolder.mkdirs();
		try{
			getConfig().save(new File(dataFolder, "config.yml"));
		}catch(IOException e){
			throw new UncheckedIOException(e);
		}
	}

	public void onEnable(){
	}

	public void onDisable(){
	}
}
