// Stand-in of the game server (not the real one), doing the host's part and no more: it loads and
// enables each plug-in jar in ./plugins, turns each line of standard input into a player's click,
// prints the player after it, and disables the plug-ins at the end of input.
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class StandInServer implements Server {
	private static final String USAGE = "A line is: ACTION ITEM AMOUNT HEALTH FOOD PERMISSIONS, for example"
			+ " RIGHT_CLICK_AIR APPLE 5 10 6 foodtohealth.use (PERMISSIONS: comma-separated, or - for none)";

	private final PluginManager pluginManager = new PluginManager();
	private final List<JavaPlugin> plugins = new ArrayList<JavaPlugin>();

	public PluginManager getPluginManager(){
		return pluginManager;
	}

	/**
	 * Reads plugin.yml through the loader, creates its main class from the same loader, gives it
	 * this server and its data folder plugins/<name>, and enables it.
	 */
	public JavaPlugin enablePlugin(ClassLoader loader) throws Exception {
		PluginDescriptionFile description;
		try(InputStream in = loader.getResourceAsStream("plugin.yml")){
			if(in == null){
				throw new FileNotFoundException("plugin.yml");
			}
			description = new PluginDescriptionFile(in);
		}
		JavaPlugin plugin = Class.forName(description.getMain(), true, loader).asSubclass(JavaPlugin.class).getDeclaredConstructor().newInstance();
		plugin.init(this, description, new File("plugins", description.getName()));
		plugins.add(plugin);
		plugin.onEnable();
		return plugin;
	}

	public void disablePlugins(){
		for(JavaPlugin plugin : plugins){
			plugin.onDisable();
		}
		plugins.clear();
	}

	/** Fires one click, ACTION ITEM AMOUNT HEALTH FOOD PERMISSIONS, and tells the player's state after it. */
	String click(String line){
		String[] words = line.trim().split("\\s+");
		if(words.length != 6){
			return USAGE;
		}
		try{
			Action action = Action.valueOf(words[0]);
			ItemStack hand = new ItemStack(Material.valueOf(words[1]), Integer.parseInt(words[2]));
			Set<String> permissions = words[5].equals("-") ? Collections.<String>emptySet() : new HashSet<String>(Arrays.asList(words[5].split(",")));
			Player player = new Player(hand, Double.parseDouble(words[3]), Integer.parseInt(words[4]), permissions);
			PlayerInteractEvent event = new PlayerInteractEvent(player, action);
			pluginManager.callEvent(event);
			return "health=" + player.getHealth() + " food=" + player.getFoodLevel() + " hand=" + player.getItemInHand().getType()
					+ " x" + player.getItemInHand().getAmount() + " cancelled=" + event.isCancelled();
		}catch(IllegalArgumentException e){
			return USAGE;
		}
	}

	public static void main(String[] args) throws Exception {
		StandInServer server = new StandInServer();
		File[] jars = new File("plugins").listFiles((folder, name) -> name.endsWith(".jar"));
		if(jars != null){
			Arrays.sort(jars);
			for(File jar : jars){
				server.enablePlugin(new URLClassLoader(new URL[]{jar.toURI().toURL()}, StandInServer.class.getClassLoader()));
			}
		}
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for(String line = in.readLine(); line != null; line = in.readLine()){
			System.out.println(server.click(line));
		}
		server.disablePlugins();
	}
}
