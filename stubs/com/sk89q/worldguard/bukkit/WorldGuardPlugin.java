// Stand-in for the WorldGuard plug-in.
package com.sk89q.worldguard.bukkit;

import com.sk89q.worldguard.LocalPlayer;
import com.sk89q.worldguard.protection.managers.RegionManager;
import java.util.HashMap;
import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class WorldGuardPlugin implements Plugin {
    final HashMap<World, RegionManager> managers = new HashMap<>();

    /**
     * Always creates a manager; WorldGuard can return null.
     */
    public RegionManager getRegionManager(World world) { return managers.computeIfAbsent(world, w -> new RegionManager()); }

    public LocalPlayer wrapPlayer(Player player) { return new LocalPlayer(player.getName()); }
}
