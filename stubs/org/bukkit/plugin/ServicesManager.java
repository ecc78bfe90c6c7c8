// Stand-in for Bukkit's ServicesManager.
package org.bukkit.plugin;

import java.util.HashMap;

/**
 * Registrations go in through unchecked put, not Bukkit's typed register.
 */
public class ServicesManager extends HashMap<Class<?>, RegisteredServiceProvider<?>> {
    public <T> RegisteredServiceProvider<T> getRegistration(Class<T> service) { return (RegisteredServiceProvider<T>) get(service); }
}
