// Stand-in for WorldGuard's LocalPlayer.
package com.sk89q.worldguard;

public class LocalPlayer {
    public final String name;

    public LocalPlayer(String name) { this.name = name; }
}
