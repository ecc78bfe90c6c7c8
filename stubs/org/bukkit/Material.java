// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
    /**
     * Only four of Bukkit's materials.
     */
    AIR(0), SIGN_POST(63), WALL_SIGN(68), SIGN(323);

    final int id;

    Material(int id) { this.id = id; }

    public int getId() { return id; }
}
