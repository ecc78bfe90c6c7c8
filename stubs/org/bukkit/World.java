// Stand-in for Bukkit's World.
package org.bukkit;

import java.util.HashMap;
import org.bukkit.block.Block;
import org.bukkit.inventory.ItemStack;

public class World {
    final HashMap<String, Block> blocks = new HashMap<>();

    /**
     * Prints; Bukkit spawns the item.
     */
    public void dropItem(Location location, ItemStack item) { System.out.println("dropped " + item + " at " + location); }
}
