/*
 * Wraps the WorldGuard plugin's region API so that regions are addressed by world and region name.
 * The plugin is located once at construction, and each method then fetches that world's
 * RegionManager and the named region. BuyListener uses hasRegion and isOwner to validate sale
 * signs and calls removeOwner then addOwner to transfer a sold region. Every method except
 * hasRegion reads the region without a null check, so callers check hasRegion first.
 */
package jallavio;

import com.sk89q.worldguard.LocalPlayer;
import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.domains.DefaultDomain;
import com.sk89q.worldguard.protection.managers.RegionManager;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;

import org.bukkit.World;
import org.bukkit.entity.Player;
import org.bukkit.plugin.Plugin;

public class WorldGuard
{
    JallaVio plugin;
    WorldGuardPlugin wg;

    WorldGuard(JallaVio instance)
    {
        plugin = instance;
        wg = getWorldGuard();
    }

    public WorldGuardPlugin getWorldGuard()
    {
        // Looks the plugin up by the name "WorldGuard"; null is returned if it is absent or is not
        // a WorldGuardPlugin.
        Plugin pl = plugin.getServer().getPluginManager().getPlugin("WorldGuard");
        if (pl != null && pl instanceof WorldGuardPlugin)
        {
            return (WorldGuardPlugin)pl;
        }

        return null;
    }
    
    /**
     * Adds the player's name to the region's owner domain and stores that domain back on the
     * region.
     */
    public void addOwner(World world, Player player, String regionname)
    {
        RegionManager rm = wg.getRegionManager(world);
        ProtectedRegion r = rm.getRegion(regionname);
        DefaultDomain owners = r.getOwners();
        owners.addPlayer(player.getName());
        r.setOwners(owners);
    }
    
    /**
     * Removes the name directly from the domain returned by getOwners, without calling setOwners
     * afterwards.
     */
    public void removeOwner(World world, String playername, String regionname)
    {
        RegionManager rm = wg.getRegionManager(world);
        rm.getRegion(regionname).getOwners().removePlayer(playername);
    }
    
    public void addMember(World world, Player player, String regionname)
    {
        RegionManager rm = wg.getRegionManager(world);
        ProtectedRegion r = rm.getRegion(regionname);
        DefaultDomain members = r.getMembers();
        members.addPlayer(player.getName());
        r.setMembers(members);
    }
    
    /**
     * ProtectedRegion.isOwner takes a LocalPlayer, so the Bukkit player is wrapped first.
     */
    public boolean isOwner(World world, Player player, String regionname)
    {
        RegionManager rm = wg.getRegionManager(world);
        ProtectedRegion r = rm.getRegion(regionname);
        LocalPlayer ply = wg.wrapPlayer(player);
        return r.isOwner(ply);
    }
    
    public boolean hasRegion(World world, String regionname)
    {
        RegionManager rm = wg.getRegionManager(world); 
        if (rm.getRegion(regionname) == null)
            return false;
        else
            return true;
    }
}
