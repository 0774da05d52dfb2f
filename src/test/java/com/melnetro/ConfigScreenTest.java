/*
 * Drives the settings screen opened with O through Console.run, clicking at the points listed on
 * the class, then checks the printed frame and the JSON saved under run/config. Each test seeds a
 * config whose welcome flag is already set, so the first tick opens no welcome screen that would
 * take the clicks.
 */
package com.melnetro;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Points on the screen: Type (10,150), Sound (250,150), - (10,175), + (405,175), the format box
 * (250,200), Save & Close (150,220), Cancel (250,220), Poison's toggle (350,45).
 */
class ConfigScreenTest {

    /**
     * Serves both as the seed and as the exact text the file must still hold after Cancel.
     */
    private static final String SAVED = "{\"hasShownWelcome\": true}";

    @TempDir
    Path gameDir;

    @BeforeEach
    void welcomeAlreadyDismissed() throws Exception {
        // Each test gets a fresh temp dir, so the seed has to be written again before every test.
        Console.saveConfig(gameDir, SAVED);
    }

    @Test
    void oKeyOpensTheSettingsWhoseChangesSaveAndApply() throws Exception {
        // Trace: Type goes HUD Text to Action Bar, Sound goes ON to OFF, one + takes the duration
        // from 60 to 70 ticks, the box is typed over, Poison's row is toggled, then Save & Close;
        // a one-tick poison then ends within the 21 ticks and its notice uses the new style and
        // format.
        String out = Console.run(gameDir, "key o", "tick", "render", "click 10 150", "click 250 150",
                "click 405 175", "click 250 200", "type Gone: %s", "click 350 45", "click 150 220",
                "join", "effect minecraft:poison 1", "tick 21", "render");

        // The frame is rendered before any click, so it shows the defaults: only Speed and
        // Strength are tracked.
        Console.assertInOrder(out, "screen: Out of Effects - Configuration", "ticked 1",
                "\"Night Vision\"", "\"Ignored\"", "\"Poison\"", "\"Ignored\"", "\"Regeneration\"", "\"Ignored\"",
                "\"Speed\"", "\"Tracking\"", "\"Strength\"", "\"Tracking\"", "button \"Type: HUD Text\"",
                "button \"Sound: ON\"", "button \"-\"", "button \"+\"", "text box \"%s has expired!\"",
                "button \"Save & Close\"", "button \"Cancel\"", "text \"Out of Effects - Configuration\"",
                "text \"Duration: 60 ticks  (3s)\"", "text \"Format:\"",
                "text box holds \"Gone: %s\"", "screen: none", "ticked 21\naction bar \"Gone: Poison\"");
        // Relies on Gson writing the fields in this order: type, duration, format, sound, then the
        // tracked map.
        Console.assertInOrder(Files.readString(Console.configFile(gameDir)), "\"ACTION_BAR\"", "70",
                "\"Gone: %s\"", "false", "\"minecraft:poison\": true");
    }

    @Test
    void durationStopsAtItsBoundsAndTypeCyclesBackToHud() throws Exception {
        List<String> commands = new ArrayList<>(List.of("key o", "tick"));
        // With steps of 10, + reaches the 600 cap after 54 of the 60 clicks, and the last 6 must
        // leave it at 600.
        commands.addAll(Collections.nCopies(60, "click 405 175"));
        commands.addAll(List.of("render", "click 10 150", "render", "click 10 150", "render", "click 10 150",
                "render"));
        // From 600, 58 clicks of - reach the floor of 20, and the remaining 2 must not go below
        // it.
        commands.addAll(Collections.nCopies(60, "click 10 175"));
        commands.add("render");

        // The three Type clicks show the cycle wrapping from Toast back to HUD Text.
        Console.assertInOrder(Console.run(gameDir, commands.toArray(new String[0])), "Duration: 600 ticks  (30s)",
                "Type: Action Bar", "Type: Toast", "Type: HUD Text", "Duration: 20 ticks  (1s)");
    }

    @Test
    void absentEffectTogglesToTrackingAndBackAndCancelWritesNothing() throws Exception {
        // Poison is not active, so its label stays white while its button flips to Tracking and
        // back; of 130 typed characters the box keeps 120.
        Console.assertInOrder(Console.run(gameDir, "key o", "tick", "click 350 45", "render", "click 350 45",
                        "render", "click 250 200", "type " + "x".repeat(130), "click 250 220"),
                "\"Poison\" at 10,46 color FFFFFFFF\nbutton \"Tracking\"", "\"Poison\" at 10,46 color FFFFFFFF\nbutton \"Ignored\"",
                "text box holds \"" + "x".repeat(120) + "\"", "screen: none");
        // The file must match the seed byte for byte, so neither Cancel nor anything else in this
        // run wrote it.
        assertEquals(SAVED, Files.readString(Console.configFile(gameDir)));
    }
}
