/*
 * Plugin entry point that, on enable, wraps the WorldGuard plugin, registers BuyListener with that
 * wrapper and then takes the Economy provider from the services manager. It also supplies
 * destroyBlock, which the listener uses to break sale signs.
 */
package jallavio;

import java.util.logging.Level;
import java.util.logging.Logger;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

public class JallaVio extends JavaPlugin
{

    Logger log = Logger.getLogger("Minecraft");
    String LOG_PREFIX = "[JallaVio v1.0] ";
    WorldGuard wg;
    Economy economy;

    public void onEnable()
    {
        enableWorldGuard();
        // wg must be created first, because the listener stores the reference it is given here.
        getServer().getPluginManager().registerEvents(new BuyListener(this, wg), this);
        setupEconomy();
        info("enabled.");
    }

    @Override
    public void onDisable() {
        info("disabled.");
    }

    public void info(String msg)
    {
        log.log(Level.INFO, LOG_PREFIX + msg);
    }

    public void enableWorldGuard()
    {
        wg = new WorldGuard(this);
    }

    private boolean setupEconomy()
    {
        // Takes whichever Economy implementation is registered with the server's services manager.
        RegisteredServiceProvider<Economy> economyProvider = getServer().getServicesManager().getRegistration(Economy.class);
        if (economyProvider != null)
        {
            economy = economyProvider.getProvider();
        }

        // True only when a provider was found and returned a non-null economy.
        return (economy != null);
    }
    
    /**
     * Replaces the block with air and, when drop is true, drops a single sign item at the same
     * location.
     */
    public void destroyBlock(Location loc, boolean drop)
    {
        loc.getBlock().setType(Material.AIR);
        if (drop)
        {
            ItemStack stack = new ItemStack(Material.SIGN.getId(), 1);
            loc.getWorld().dropItem(loc, stack);
        }
    }
}
