// Stand-in for Bukkit's PlayerInteractEvent.
package org.bukkit.event.player;

import org.bukkit.block.Block;
import org.bukkit.entity.Player;

/**
 * Carries no action, unlike Bukkit's event.
 */
public class PlayerInteractEvent {
    final Player player;
    final Block clicked;

    public PlayerInteractEvent(Player player, Block clicked) { this.player = player; this.clicked = clicked; }

    public Block getClickedBlock() { return clicked; }

    public Player getPlayer() { return player; }
}
