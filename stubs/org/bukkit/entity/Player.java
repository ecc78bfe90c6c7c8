// Stand-in for Bukkit's Player.
package org.bukkit.entity;

public class Player {
    final String name;

    public Player(String name) { this.name = name; }

    public String getName() { return name; }

    /**
     * Only prints to the console, colour codes stripped.
     */
    public void sendMessage(String message) { System.out.println("[" + name + "] " + message.replaceAll("\u00a7.", "")); }
}
