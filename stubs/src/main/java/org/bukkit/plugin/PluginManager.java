// Stand-in of the Bukkit API (not the real one): registers listeners and hands each event to the
// @EventHandler methods whose parameter takes it.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private final List<Listener> listeners = new ArrayList<Listener>();
	private final List<Method> handlers = new ArrayList<Method>();

	public void registerEvents(Listener listener, JavaPlugin plugin){
		for(Method method : listener.getClass().getMethods()){
			if(method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes().length == 1
					&& Event.class.isAssignableFrom(method.getParameterTypes()[0])){
				listeners.add(listener);
				handlers.add(method);
			}
		}
	}

	public void callEvent(Event event){
		for(int i = 0; i < handlers.size(); i++){
			Method method = handlers.get(i);
			if(method.getParameterTypes()[0].isInstance(event)){
				try{
					method.invoke(listeners.get(i), event);
				}catch(IllegalAccessException e){
					throw new IllegalStateException(e);
				}catch(InvocationTargetException e){
					// This stub rethrows a listener's exception to the caller, unlike Bukkit,
					// which catches and logs it and goes on to the next listener.
					throw new IllegalStateException("Could not pass " + event.getClass().getSimpleName() + " to " + listeners.get(i).getClass().getName(), e.getCause());
				}
			}
		}
	}
}
