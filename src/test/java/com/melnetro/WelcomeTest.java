/*
 * Checks the welcome screen opened on the first tick after joining while hasShownWelcome is false:
 * its layout, that it opens only once and saves the flag, and where its two buttons lead.
 */
package com.melnetro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class WelcomeTest {

    private static final String OPENED = "screen: Out of Effects - Welcome!";

    @TempDir
    Path gameDir;

    @Test
    void firstJoinShowsTheWelcomeOnceAndSavesTheFlag() throws Exception {
        String out = Console.run(gameDir, "join", "tick", "render", "click 100 210", "leave", "join", "tick");

        // The dark fill covers the whole 427 by 240 window.
        Console.assertInOrder(out, OPENED, "fill 0,0 to 427,240 color B0000000",
                "button \"I know what I'm doing\" at 69,204", "button \"Open Settings\" at 217,204",
                "text \"Out of Effects - Welcome!\"", "text \"This mod notifies you when tracked effects expire.\"",
                "text \"Press O any time to open settings.\"", "text \"Default tracked effects: Strength and Speed.\"",
                "text \"You can change type, sound, duration, and message format.\"", "screen: none");
        assertEquals(1, out.split(OPENED).length - 1, out);
        Console.assertInOrder(Files.readString(Console.configFile(gameDir)), "\"hasShownWelcome\": true");
        // A new run in the same dir reads the saved flag and skips the screen.
        assertFalse(Console.run(gameDir, "join", "tick").contains(OPENED));
    }

    @Test
    void leavingBeforeTheFirstTickDropsTheShowUntilTheNextJoin() throws Exception {
        // Leaving before any tick drops the pending show, so it opens only on the tick after the
        // second join.
        String out = Console.run(gameDir, "join", "leave", "tick", "join", "tick", "tick");

        Console.assertInOrder(out, "left the world", "joined a world", OPENED);
        assertEquals(1, out.split(OPENED).length - 1, out);
    }

    @Test
    void openSettingsLeadsToTheConfigScreenWhoseCancelReturnsToTheGame() throws Exception {
        // The click at 250,210 hits Open Settings, which swaps in the settings screen; 250,220 is
        // then that screen's Cancel.
        Console.assertInOrder(Console.run(gameDir, "join", "tick", "click 250 210", "click 250 220"),
                "screen: Out of Effects - Configuration\nclick 250,210: taken\nscreen: none");
    }
}
