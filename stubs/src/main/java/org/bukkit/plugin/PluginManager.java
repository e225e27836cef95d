package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

/** Stand-in for Bukkit's plugin manager: calls the @EventHandler methods of registered listeners. */
public class PluginManager {
	public record Handler(JavaPlugin plugin, Listener listener, Method method) {}

	public final List<Handler> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method m : listener.getClass().getMethods())
			if (m.isAnnotationPresent(EventHandler.class)) handlers.add(new Handler(plugin, listener, m));
	}

	/** Calls the handlers whose parameter takes the event. */
	public void callEvent(Object event) throws Exception {
		for (Handler h : handlers)
			if (h.method.getParameterTypes()[0].isInstance(event)) h.method.invoke(h.listener, event);
	}

	public void enablePlugin(JavaPlugin plugin) { plugin.setEnabled(true); }
}
