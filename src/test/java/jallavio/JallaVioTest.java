/*
 * Exercises the JallaVio plugin end to end: each test feeds run a script of console lines and
 * checks the printed transcript of player messages, item drops and status lines. The test
 * registers as a listener before the plugin is enabled and keeps each SignChangeEvent, so
 * afterwards its cancelled flag shows what the plugin decided.
 */
package jallavio;

import static org.junit.Assert.*;

import java.io.*;
import java.util.*;
import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.block.SignChangeEvent;
import org.junit.Test;

public class JallaVioTest implements Listener {
    /**
     * Creates region lot owned by Ann and an account for Ann at 0.0; each command prints a status
     * line.
     */
    static final String LOT = "region lot Ann\nmoney Ann\n";
    final Server server = new Server();
    final List<SignChangeEvent> signs = new ArrayList<>();

    @EventHandler
    public void record(SignChangeEvent event) { signs.add(event); }

    /**
     * System.out is swapped because the Server, players and world report only by printing.
     */
    String run(String actions) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out));
        server.getPluginManager().registerEvents(this, null);
        server.run(new ByteArrayInputStream(actions.getBytes()));
        System.setOut(console);
        return out.toString();
    }

    @Test
    public void enableHooksWorldGuardTheEconomyAndTheListener() throws Exception {
        assertTrue(run(LOT + "sign Ann a [Sale]|lot|Ann|5").contains("[Ann] Child plot sale sign made successfully!"));
    }

    @Test
    public void saleSignIsRefusedWithItsReasonAndDropped() throws Exception {
        // Cases b to g fail in order: unknown region, unknown seller, three bad prices, and a
        // placer who is not an owner; h has no [Sale] header.
        String out = run(LOT + "sign Ann b [Sale]|none|Ann|5\nsign Ann c [Sale]|lot|Zed|5\nsign Ann d [Sale]|lot|Ann|x\n"
            + "sign Ann e [Sale]|lot|Ann|-1\nsign Ann f [Sale]|lot|Ann|Infinity\nsign Bob g [Sale]|lot|Ann|5\nsign Ann h Sale|none");
        String amount = "[Ann] That isn't a valid amount!";
        String[] reasons = {"[Ann] That childplot doesn't exist!", "[Ann] That person doesn't exist!", amount, amount, amount,
            "[Bob] You can only sell lots that you are an owner of."};
        for (int i = 0; i < 6; i++) {
            assertTrue(out.contains(reasons[i] + "\ndropped item 323 x1 at " + (char) ('b' + i)));
            assertTrue(signs.get(i).cancelled);
        }
        assertFalse(out.contains("at h") || signs.get(6).cancelled);
    }

    @Test
    public void buyerPaysTheSellerAndOwnsTheLot() throws Exception {
        // Cat's 1.0 is below the price, so only Bob buys: 20 - 15 leaves him 5.0, Ann gets 15.0
        // and Bob owns lot.
        assertTrue(run(LOT + "money Bob 20\nmoney Cat 1\nsign Ann s [Sale]|lot|Ann|15\nclick Cat s\nclick Bob s\nmoney Ann\nmoney Bob\nmoney Cat\nregion lot")
            .endsWith("[Cat] You do not have enough money for this land.\n[Ann] Bob has just bought the plot lot from you for $15\n"
            + "dropped item 323 x1 at s\n[Bob] You have just bought the child lot lot from Ann for $15\n"
            + "Ann has 15.0\nBob has 5.0\nCat has 1.0\nlot owners [Bob] members []\n"));
    }

    @Test
    public void addMemberAddsThePlayerToTheRegionsMembers() throws Exception {
        run(LOT);
        WorldGuard wg = ((JallaVio) server.plugin).wg;
        wg.addMember(server.world, new Player("Bob"), "lot");
        assertTrue(wg.wg.getRegionManager(server.world).getRegion("lot").getMembers().contains("Bob"));
    }
}
