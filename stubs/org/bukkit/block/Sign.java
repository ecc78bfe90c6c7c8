// Stand-in for Bukkit's Sign.
package org.bukkit.block;

import org.bukkit.World;

public class Sign {
    public String[] lines;
    final Block block;

    Sign(Block block) { this.block = block; }

    /**
     * Throws while lines is unset, unlike Bukkit.
     */
    public String getLine(int index) { return lines[index]; }

    public World getWorld() { return block.getWorld(); }
}
