// Stand-in of the Bukkit API (not the real one): what a plug-in asks of its server.
package org.bukkit;

import org.bukkit.plugin.PluginManager;

public interface Server {
	PluginManager getPluginManager();
}
