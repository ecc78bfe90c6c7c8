// Stand-in for Vault's Economy and the economy plug-in behind it: balances by player name, in memory.
package net.milkbowl.vault.economy;

import java.util.HashMap;

public class Economy extends HashMap<String, Double> {
    public boolean hasAccount(String name) { return containsKey(name); }

    public double getBalance(String name) { return getOrDefault(name, 0.0); }

    public void withdrawPlayer(String name, double amount) { depositPlayer(name, -amount); }

    public void depositPlayer(String name, double amount) { computeIfPresent(name, (n, balance) -> balance + amount); }
}
