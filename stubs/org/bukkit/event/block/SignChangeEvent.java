// Stand-in for Bukkit's SignChangeEvent.
package org.bukkit.event.block;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

/**
 * Lacks getLines, setLine and isCancelled, unlike Bukkit's event.
 */
public class SignChangeEvent {
    final Block block;
    final Player player;
    final String[] lines;
    public boolean cancelled;

    public SignChangeEvent(Block block, Player player, String[] lines) { this.block = block; this.player = player; this.lines = lines; }

    public String getLine(int index) { return lines[index]; }

    public Block getBlock() { return block; }

    public Player getPlayer() { return player; }

    public void setCancelled(boolean cancel) { cancelled = cancel; }
}
