// Stand-in for WorldGuard's DefaultDomain.
package com.sk89q.worldguard.domains;

import java.util.TreeSet;

public class DefaultDomain extends TreeSet<String> {
    public void addPlayer(String name) { add(name); }

    public void removePlayer(String name) { remove(name); }
}
