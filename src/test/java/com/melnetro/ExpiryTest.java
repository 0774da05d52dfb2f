/*
 * Checks the expiry notice end to end: the console joins a world, gives effects that last the
 * stated number of ticks, ticks past their end and renders, and the tests read the printed draws
 * and sound lines. Configs seeded per test choose the style, duration, sound and format.
 */
package com.melnetro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ExpiryTest {

    /**
     * One sound line is printed for each notice, so counting it counts the notices.
     */
    private static final String SOUND = "sound minecraft:entity.experience_orb.pickup";

    @TempDir
    Path gameDir;

    @Test
    void trackedEffectRunningOutShowsOnTheHudWithASound() throws Exception {
        String out = Console.run(gameDir, "join", "tick", "click 100 210",
                "effect minecraft:speed 1", "effect minecraft:poison 1", "tick 25", "render");

        // 18 characters of 6 px centred on 213, 12 px above the centre at 120.
        Console.assertInOrder(out, SOUND, "ticked 25", "text \"Speed has expired!\" at 159,108");
        // Exactly one sound, for Speed.
        assertEquals(1, out.split(SOUND).length - 1, out);
        assertFalse(out.contains("Poison"), out);
    }

    @Test
    void hudLinesStackAroundTheCentreThenExpireAndFalseEntriesStaySilent() throws Exception {
        // A 20-tick notice duration means notices shown within the first 21 ticks are gone once 22
        // more have passed; Regeneration is listed but set to false.
        Console.saveConfig(gameDir, "{\"hasShownWelcome\": true, \"notificationDurationTicks\": 20, \"trackedEffects\":"
                + " {\"minecraft:speed\": true, \"minecraft:strength\": true, \"minecraft:regeneration\": false}}");

        String out = Console.run(gameDir, "join", "effect minecraft:speed 1", "effect minecraft:strength 1",
                "effect minecraft:regeneration 1", "tick 21", "render", "tick 22", "render");

        // The two lines sit 12 px above and 12 px below the centre at 120; which effect takes
        // which line is not checked here.
        Console.assertInOrder(out, "ticked 21\n", " has expired!\" at ", ",108 ", " has expired!\" at ", ",132 ",
                "ticked 22\n");
        Console.assertInOrder(out, "Speed has expired!");
        Console.assertInOrder(out, "Strength has expired!");
        // Covers both rules at once: an effect mapped to false never gives a notice, and no notice
        // is left after the second render.
        assertFalse(out.contains("Regeneration") || out.split("ticked 22")[1].contains("expired"), out);
    }

    @Test
    void actionBarAndToastStylesAndSoundOff() throws Exception {
        String[] commands = {"join", "effect minecraft:speed 1", "tick 21", "render"};
        // Both runs share one dir, so the second seed overwrites the first.
        Console.saveConfig(gameDir, "{\"hasShownWelcome\": true, \"notificationType\": \"ACTION_BAR\","
                + " \"soundEnabled\": false}");
        String actionBar = Console.run(gameDir, commands);
        Console.saveConfig(gameDir, "{\"hasShownWelcome\": true, \"notificationType\": \"TOAST\"}");
        String toast = Console.run(gameDir, commands);

        Console.assertInOrder(actionBar, "ticked 21\naction bar \"Speed has expired!\"");
        // With soundEnabled false no sound line may appear at all.
        assertFalse(actionBar.contains("sound"), actionBar);
        // The toast's title is the mod's name and its message is the usual notice text; sound is
        // on by default.
        Console.assertInOrder(toast, SOUND, "ticked 21\ntoast \"Out of Effects\" \"Speed has expired!\"");
    }

    @Test
    void effectLeftBehindInAnotherWorldGivesNoNotice() throws Exception {
        Console.saveConfig(gameDir, "{\"hasShownWelcome\": true}");

        // Speed still has ticks left when the player leaves; after rejoining, the player no longer
        // has it, yet no notice or sound may follow.
        String out = Console.run(gameDir, "join", "effect minecraft:speed 5", "tick", "leave", "join", "tick",
                "render");

        assertFalse(out.contains("expired") || out.contains("sound"), out);
    }

    @Test
    void formatThatStringFormatRefusesGivesTheDefaultMessage() throws Exception {
        // String.format throws on this pattern, so the default message has to be shown instead.
        Console.saveConfig(gameDir, "{\"hasShownWelcome\": true, \"textFormat\": \"100% gone: %s\"}");

        Console.assertInOrder(Console.run(gameDir, "join", "effect minecraft:speed 1", "tick 21", "render"),
                SOUND, "ticked 21", "text \"Speed has expired!\"");
    }
}
