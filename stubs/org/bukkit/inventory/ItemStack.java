// Stand-in for Bukkit's ItemStack.
package org.bukkit.inventory;

public class ItemStack {
    final int type;
    final int amount;

    public ItemStack(int type, int amount) { this.type = type; this.amount = amount; }

    /**
     * Bukkit's ItemStack prints differently.
     */
    public String toString() { return "item " + type + " x" + amount; }
}
