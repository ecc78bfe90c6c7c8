// Stand-in for the Bukkit server, a host: loads and enables the plug-in, plays console actions as events.
package org.bukkit;

import com.sk89q.worldguard.bukkit.WorldGuardPlugin;
import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import java.io.*;
import java.util.*;
import net.milkbowl.vault.economy.Economy;
import org.bukkit.block.Block;
import org.bukkit.entity.Player;
import org.bukkit.event.block.SignChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;

public class Server {
    final PluginManager plugins = new PluginManager();
    final ServicesManager services = new ServicesManager();
    final HashMap<String, Player> online = new HashMap<>();
    final WorldGuardPlugin worldGuard = new WorldGuardPlugin();
    final Economy economy = new Economy();
    public final World world = new World();
    public JavaPlugin plugin;

    public PluginManager getPluginManager() { return plugins; }

    public ServicesManager getServicesManager() { return services; }

    /**
     * Exact-name lookup among players who have used a console command; Bukkit's getPlayer also
     * matches name prefixes.
     */
    public Player getPlayer(String name) { return online.get(name); }

    /**
     * Not in Bukkit: enables the plug-in from plugin.yml, plays each console line, then disables
     * it.
     */
    public void run(InputStream console) throws Exception {
        plugins.put("WorldGuard", worldGuard);
        services.put(Economy.class, new RegisteredServiceProvider<>(economy));
        Properties yml = new Properties();
        // Reads plugin.yml with Properties, so only flat key: value lines load, unlike Bukkit's
        // YAML parsing.
        yml.load(getClass().getResourceAsStream("/plugin.yml"));
        plugin = (JavaPlugin) Class.forName(yml.getProperty("main")).newInstance();
        plugin.server = this;
        plugin.onEnable();
        BufferedReader in = new BufferedReader(new InputStreamReader(console));
        for (String line; (line = in.readLine()) != null; ) {
            String[] a = line.trim().split(" +", 4);
            if (a[0].equals("region")) {
                ProtectedRegion region = worldGuard.getRegionManager(world).computeIfAbsent(a[1], id -> new ProtectedRegion());
                if (a.length > 2) region.getOwners().addPlayer(a[2]);
                System.out.println(a[1] + " owners " + region.getOwners() + " members " + region.getMembers());
            } else if (a[0].equals("money")) {
                economy.putIfAbsent(a[1], 0.0);
                if (a.length > 2) economy.depositPlayer(a[1], Double.parseDouble(a[2]));
                System.out.println(a[1] + " has " + economy.getBalance(a[1]));
            } else if (a[0].equals("sign") || a[0].equals("click")) {
                Player player = online.computeIfAbsent(a[1], Player::new);
                Block block = new Location(world, a[2]).getBlock();
                if (a[0].equals("click")) {
                    plugins.fire(new PlayerInteractEvent(player, block.getType() == Material.AIR ? null : block));
                    continue;
                }
                block.setType(Material.SIGN_POST);
                String[] lines = ((a.length > 3 ? a[3] : "") + "|||").split("\\|", -1);
                SignChangeEvent event = new SignChangeEvent(block, player, lines);
                plugins.fire(event);
                if (!event.cancelled) block.getState().lines = lines;
            }
        }
        plugin.onDisable();
    }

    public static void main(String[] args) throws Exception {
        System.setProperty("java.util.logging.SimpleFormatter.format", "%5$s%n");
        new Server().run(System.in);
    }
}
