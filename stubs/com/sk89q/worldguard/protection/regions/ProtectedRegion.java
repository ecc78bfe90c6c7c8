// Stand-in for WorldGuard's ProtectedRegion.
package com.sk89q.worldguard.protection.regions;

import com.sk89q.worldguard.LocalPlayer;
import com.sk89q.worldguard.domains.DefaultDomain;

public class ProtectedRegion {
    DefaultDomain owners = new DefaultDomain();
    DefaultDomain members = new DefaultDomain();

    public DefaultDomain getOwners() { return owners; }

    public void setOwners(DefaultDomain owners) { this.owners = owners; }

    public DefaultDomain getMembers() { return members; }

    public void setMembers(DefaultDomain members) { this.members = members; }

    /**
     * Ignores parent regions, which WorldGuard's isOwner also checks.
     */
    public boolean isOwner(LocalPlayer player) { return owners.contains(player.name); }
}
