/*
 * Checks startup and config loading: the entrypoint runs, a missing file is written with
 * ModConfig's defaults, and files with nulls, no content or broken JSON load without a crash.
 * Comparisons go through Gson trees, so field order and spacing don't matter.
 */
package com.melnetro;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.melnetro.config.ModConfig;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class StartTest {

    @TempDir
    Path gameDir;

    private JsonElement savedConfig() throws Exception {
        return JsonParser.parseString(Files.readString(Console.configFile(gameDir)));
    }

    @Test
    void loaderStartsTheModWhichWritesTheDefaults() throws Exception {
        // With no commands the run only starts and quits.
        Console.assertInOrder(Console.run(gameDir), "[OutOfEffects] Client initialised.");
        assertEquals(new Gson().toJsonTree(new ModConfig()), savedConfig());
    }

    @Test
    void savedFileIsReadBackWithNullFieldsFilledIn() throws Exception {
        // A null notificationType must come back as HUD Text, and a null trackedEffects must leave
        // no row tracking, so it is not refilled with the default Speed and Strength.
        Console.saveConfig(gameDir, "{\"notificationType\": null, \"trackedEffects\": null,"
                + " \"soundEnabled\": false, \"textFormat\": \"Gone: %s\", \"hasShownWelcome\": true}");

        String out = Console.run(gameDir, "join", "key o", "tick", "render");

        Console.assertInOrder(out, "screen: Out of Effects - Configuration", "Type: HUD Text", "Sound: OFF",
                "text box \"Gone: %s\"");
        // hasShownWelcome true also keeps the welcome screen away.
        assertFalse(out.contains("Tracking") || out.contains("Welcome"), out);
    }

    @Test
    void emptyFileGivesTheDefaults() throws Exception {
        // An empty file loads as defaults, so the welcome screen opens, and saving its flag writes
        // the full defaults with hasShownWelcome true.
        Console.saveConfig(gameDir, "");

        Console.assertInOrder(Console.run(gameDir, "join", "tick"), "screen: Out of Effects - Welcome!");
        JsonObject defaults = new Gson().toJsonTree(new ModConfig()).getAsJsonObject();
        defaults.addProperty("hasShownWelcome", true);
        assertEquals(defaults, savedConfig());
    }

    @Test
    void malformedFileGivesTheDefaultsInsteadOfACrash() throws Exception {
        // Truncated JSON must fall back to the defaults, which again include an unshown welcome.
        Console.saveConfig(gameDir, "{\"hasShownWelcome\": true,");

        Console.assertInOrder(Console.run(gameDir, "join", "tick"), "[OutOfEffects] Client initialised.",
                "screen: Out of Effects - Welcome!");
    }
}
