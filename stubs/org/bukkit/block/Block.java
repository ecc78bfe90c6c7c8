// Stand-in for Bukkit's Block.
package org.bukkit.block;

import org.bukkit.*;

public class Block {
    Material type = Material.AIR;
    final Sign state = new Sign(this);
    final Location location;

    public Block(Location location) { this.location = location; }

    public Material getType() { return type; }

    public void setType(Material type) { this.type = type; }

    /**
     * Same Sign every call; Bukkit returns fresh snapshots.
     */
    public Sign getState() { return state; }

    public World getWorld() { return location.getWorld(); }

    public Location getLocation() { return location; }
}
