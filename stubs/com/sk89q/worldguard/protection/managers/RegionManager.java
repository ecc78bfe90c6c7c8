// Stand-in for WorldGuard's RegionManager.
package com.sk89q.worldguard.protection.managers;

import com.sk89q.worldguard.protection.regions.ProtectedRegion;
import java.util.HashMap;

public class RegionManager extends HashMap<String, ProtectedRegion> {
    /**
     * Case-sensitive, unlike WorldGuard's lookup.
     */
    public ProtectedRegion getRegion(String id) { return get(id); }
}
