// Stand-in for Bukkit's Location.
package org.bukkit;

import org.bukkit.block.Block;

public class Location {
    final World world;
    final String spot;

    public Location(World world, String spot) { this.world = world; this.spot = spot; }

    public World getWorld() { return world; }

    public Block getBlock() { return world.blocks.computeIfAbsent(spot, s -> new Block(this)); }

    /**
     * Prints just the spot, unlike Bukkit.
     */
    public String toString() { return spot; }
}
