// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.Server;
import org.bukkit.plugin.Plugin;

public class JavaPlugin implements Plugin {
    /**
     * Null until assigned here; Bukkit sets it itself.
     */
    public Server server;

    public Server getServer() { return server; }

    public void onEnable() {}

    public void onDisable() {}
}
