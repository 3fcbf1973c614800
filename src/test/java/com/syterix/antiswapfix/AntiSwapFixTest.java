/*
 * Feeds scripted lines to the stubbed server and checks everything it prints. Slash commands run
 * as the player at the given permission level, and bare commands run at level 4 with no player. A
 * cancelled attack prints nothing.
 */
package com.syterix.antiswapfix;

import static org.junit.jupiter.api.Assertions.assertEquals;

import host.Launcher;
import java.io.*;
import org.junit.jupiter.api.Test;

class AntiSwapFixTest {
    static final String HIT = "The target was hit\n", ON = "Anti-swap debug: on\n", OFF = "Anti-swap debug: off\n";

    static void expect(String printed, int permissionLevel, String lines) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setOut(new PrintStream(buffer, true));
        // Mixin boots and the loader is built only on the first run; later runs reuse both.
        Launcher.run(permissionLevel, new ByteArrayInputStream(lines.getBytes()));
        System.setOut(out);
        assertEquals(printed, buffer.toString());
    }

    @Test
    void toggleSetsEnabled() throws Exception {
        // The last attack is cancelled because no tick has run since the stick was held.
        expect("Anti-swap: off\n" + HIT + "Anti-swap: on\n", 2, "hold stick\n/antiswap toggle false\nattack\nantiswap toggle true\nattack");
    }

    @Test
    void nonOperatorOrBadBooleanChangesNothing() throws Exception {
        expect("Unknown or incomplete command: antiswap toggle false\n", 0, "/antiswap toggle false\nhold stick\nattack");
        expect("Expected true or false, found 'maybe'\nUnknown or incomplete command: antiswap toggle\n", 2, "/antiswap toggle maybe\n/antiswap toggle\nhold stick\nattack");
    }

    @Test
    void attackAfterSwapWithinTickIsCancelled() throws Exception {
        // An attack right after a swap is cancelled until the next tick.
        expect(HIT + HIT, 2, "hold sword\ntick\nattack\nhold axe\nattack\ntick\nattack");
    }

    @Test
    void debugLineNeedsFlagAndPlayerTag() throws Exception {
        // All four attacks are cancelled, but only the third logs, when both the console's and the
        // player's last debug command said true.
        expect(ON + ON + OFF + ON + "Attack cancelled: air -> axe\n" + OFF + ON, 2, "hold axe\nantiswap debug true\nattack\n/antiswap debug true\nantiswap debug false\nattack\nantiswap debug true\nattack\n/antiswap debug false\nantiswap debug true\nattack");
    }

    @Test
    void leavingClearsTheSnapshot() throws Exception {
        // After leave, attacking with the unchanged sword prints nothing.
        expect(HIT, 2, "hold sword\ntick\nattack\nleave\nattack");
    }
}
