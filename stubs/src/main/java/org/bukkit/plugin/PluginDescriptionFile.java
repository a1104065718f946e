// Stand-in of the Bukkit API (not the real one): a plug-in's plugin.yml.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class PluginDescriptionFile {
	private final String name;
	private final String main;

	public PluginDescriptionFile(InputStream pluginYml){
		Map<String, Object> values = new Yaml().load(pluginYml);
		this.name = String.valueOf(values.get("name"));
		this.main = String.valueOf(values.get("main"));
	}

	public String getName(){
		return name;
	}

	public String getMain(){
		return main;
	}
}
