/*
 * Lets players sell WorldGuard regions to each other through signs whose first line is "[Sale]".
 * When such a sign is written, onSignChange checks that the named region exists in the sign's
 * world, that the seller has an economy account, that the price is a finite non-negative number
 * and that the writer owns the region; on any failure it removes the sign, drops a sign item and
 * cancels the event. When a player interacts with such a sign, onPlayerClick moves the price from
 * the buyer to the seller through plugin.economy, hands region ownership from seller to buyer
 * through wg, and breaks the sign.
 */
package jallavio;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.block.Sign;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;

public class BuyListener implements Listener
{
    WorldGuard wg;
    JallaVio plugin;
    
    /**
     * Called from JallaVio.onEnable before its economy is set up, so plugin.economy is read only
     * when events fire, never here.
     */
    BuyListener(JallaVio instance, WorldGuard worldguardinstance)
    {
        plugin = instance;
        wg = worldguardinstance;
    }
    
    @EventHandler
    public void onPlayerClick (PlayerInteractEvent event)
    {
        // The clicked block is null when the player interacts with air, so this guard comes before
        // any block access.
        if (event.getClickedBlock() != null)
        {
            // Only these two block types hold Sign state, so the cast below depends on this check.
            if (event.getClickedBlock().getType() == Material.SIGN_POST || event.getClickedBlock().getType() == Material.WALL_SIGN)
            {
                Sign sign = (Sign) event.getClickedBlock().getState();

                // Sale sign lines: tag, region name, seller, price
                if (sign.getLine(0).equalsIgnoreCase("[Sale]"))
                {
                    if (wg.hasRegion(sign.getWorld(), sign.getLine(1)))
                    {
                        if (plugin.economy.hasAccount(sign.getLine(2)) && Double.parseDouble(sign.getLine(3)) >= 0)
                        {
                            // The buyer must be able to cover the full price, e.g. price "150"
                            // passes with a balance of 200 but reaches the else branch with 100.
                            if (Double.parseDouble(sign.getLine(3)) <= plugin.economy.getBalance(event.getPlayer().getName()))
                            {
                                plugin.economy.withdrawPlayer(event.getPlayer().getName(), Double.parseDouble(sign.getLine(3)));
                                plugin.economy.depositPlayer(sign.getLine(2), Double.parseDouble(sign.getLine(3)));
                                if (plugin.getServer().getPlayer(sign.getLine(2)) != null)
                                {
                                    plugin.getServer().getPlayer(sign.getLine(2)).sendMessage(ChatColor.RED + "" + ChatColor.BOLD + event.getPlayer().getName() + ChatColor.GREEN + " has just bought the plot " + ChatColor.GRAY + "" + ChatColor.BOLD + sign.getLine(1) + ChatColor.GREEN + " from you for " + ChatColor.LIGHT_PURPLE + "$" + sign.getLine(3));
                                }
                                // Only the seller is removed from the owners, so any other owners
                                // of the region keep their ownership alongside the buyer.
                                wg.removeOwner(event.getClickedBlock().getWorld(), sign.getLine(2), sign.getLine(1));
                                wg.addOwner(event.getClickedBlock().getWorld(), event.getPlayer(), sign.getLine(1));
                                // The sign is broken after the transfer, so the same offer cannot
                                // be bought a second time.
                                plugin.destroyBlock(event.getClickedBlock().getLocation(), true);
                                event.getPlayer().sendMessage(ChatColor.AQUA + "You have just bought the child lot " + ChatColor.GREEN + "" + ChatColor.BOLD + sign.getLine(1) + ChatColor.AQUA + " from " + ChatColor.RED + "" + ChatColor.BOLD + sign.getLine(2) + ChatColor.AQUA + " for " + ChatColor.DARK_AQUA + "" + ChatColor.BOLD + "$" + sign.getLine(3));
                            }
                            else
                            {
                                event.getPlayer().sendMessage(ChatColor.RED + "You do not have enough money for this land.");
                            }
                        }
                    }

                }
            }
        }
    }

    @EventHandler
    public void onSignChange(SignChangeEvent event)
    {
        // Matches the tag case-insensitively, the same way onPlayerClick does, so a sign accepted
        // here is recognised when clicked.
        if (event.getLine(0).equalsIgnoreCase("[Sale]"))
        {
            if (!wg.hasRegion(event.getBlock().getWorld(), event.getLine(1)))
            {
                event.getPlayer().sendMessage(ChatColor.RED + "That childplot doesn't exist!");
                plugin.destroyBlock(event.getBlock().getLocation(), true);
                event.setCancelled(true);
                return;
            }
            if (!plugin.economy.hasAccount(event.getLine(2)))
            {
                event.getPlayer().sendMessage(ChatColor.RED + "That person doesn't exist!");
                plugin.destroyBlock(event.getBlock().getLocation(), true);
                event.setCancelled(true);
                return;
            }
            try
            {
                double price = Double.parseDouble(event.getLine(3));
                // Written as !(price >= 0) so that NaN is rejected too, since every comparison
                // with NaN is false; "-5", "NaN" and "Infinity" all fail, while "12.5" passes.
                if (!(price >= 0) || Double.isInfinite(price))
                {
                    // Throwing here sends the range failures into the same catch block as
                    // unparseable text, so both get one message and one cleanup.
                    throw new NumberFormatException(event.getLine(3));
                }
            }
            catch (Exception ex)
            {
                event.getPlayer().sendMessage(ChatColor.RED + "That isn't a valid amount!");
                plugin.destroyBlock(event.getBlock().getLocation(), true);
                event.setCancelled(true);
                return;
            }
            // Run after the region check above, so the region that isOwner looks up is known to
            // exist.
            if (!wg.isOwner(event.getBlock().getWorld(), event.getPlayer(), event.getLine(1)))
            {
                System.out.print(event.getLine(1));
                event.getPlayer().sendMessage(ChatColor.RED + "You can only sell lots that you are an owner of.");
                plugin.destroyBlock(event.getBlock().getLocation(), true);
                event.setCancelled(true);
                return;
            }
            // On success the sign keeps the text as typed and is later read back by onPlayerClick.
            event.getPlayer().sendMessage(ChatColor.GOLD + "Child plot sale sign made successfully!");
        }
    }
}
