// Stand-in for the Bukkit 1.9 server API, not the real server: only what the plug-ins call.
package org.bukkit.plugin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class PluginManager {
	private record Handler(EventPriority priority, Listener listener, Method method) {
	}

	private final List<Handler> handlers = new ArrayList<>();

	public void registerEvents(Listener listener, JavaPlugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			EventHandler handler = method.getAnnotation(EventHandler.class);
			if (handler != null)
				handlers.add(new Handler(handler.priority(), listener, method));
		}
		handlers.sort(Comparator.comparing(Handler::priority));
	}

	/** Hands the event to each handler of its type, in priority order; one that throws is printed and skipped. */
	public void callEvent(Event event) {
		for (Handler handler : handlers)
			if (handler.method.getParameterTypes()[0].isInstance(event))
				try {
					handler.method.invoke(handler.listener, event);
				} catch (InvocationTargetException e) {
					e.getCause().printStackTrace();
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
	}
}
