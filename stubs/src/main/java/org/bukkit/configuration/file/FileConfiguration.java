// Stand-in of the Bukkit API (not the real one): a plug-in's config.yml, as a header and the
// top-level values in the order that they were set. YAML is read and written by SnakeYAML.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final Map<String, Object> values = new LinkedHashMap<String, Object>();
	private final Options options = new Options();
	private String header;

	public class Options {
		/** This stand-in holds no defaults, so there is nothing to copy either way. */
		public Options copyDefaults(boolean value){
			return this;
		}

		public Options header(String value){
			header = value;
			return this;
		}
	}

	public Options options(){
		return options;
	}

	public void set(String path, Object value){
		values.put(path, value);
	}

	/** A missing key, or one that holds no number, reads 0. */
	public double getDouble(String path){
		Object value = values.get(path);
		return value instanceof Number ? ((Number) value).doubleValue() : 0;
	}

	public int getInt(String path){
		Object value = values.get(path);
		return value instanceof Number ? ((Number) value).intValue() : 0;
	}

	/** Reads the file's leading comment lines as the header and the rest as values; a missing file leaves both empty. */
	public void load(File file) throws IOException {
		if(!file.exists()){
			return;
		}
		String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
		List<String> comments = new ArrayList<String>();
		for(String line : text.split("\r?\n")){
			if(!line.startsWith("#")){
				break;
			}
			comments.add(line.replaceFirst("^# ?", ""));
		}
		header = comments.isEmpty() ? null : String.join("\n", comments);
		Map<String, Object> loaded = new Yaml().load(text);
		values.clear();
		if(loaded != null){
			values.putAll(loaded);
		}
	}

	public void save(File file) throws IOException {
		StringBuilder text = new StringBuilder();
		if(header != null){
			for(String line : header.split("\n")){
				text.append("# ").append(line).append('\n');
			}
		}
		DumperOptions style = new DumperOptions();
		style.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
		text.append(new Yaml(style).dump(values));
		Files.write(file.toPath(), text.toString().getBytes(StandardCharsets.UTF_8));
	}
}
