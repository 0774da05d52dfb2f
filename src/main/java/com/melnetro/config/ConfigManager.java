/*
 * Keeps the one live ModConfig in the static CONFIG field and moves it to and from
 * outofeffects.json in Fabric's config directory as pretty-printed UTF-8 JSON. load replaces
 * CONFIG with a new object each time, so callers must read ConfigManager.CONFIG again rather than
 * keep an older reference. save writes whatever CONFIG holds at that moment.
 */
package com.melnetro.config;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParseException;
import com.melnetro.Outofeffects;
import com.melnetro.notification.NotificationType;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;

import net.fabricmc.loader.api.FabricLoader;

public class ConfigManager {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();
    private static final Path CONFIG_FILE = FabricLoader.getInstance()
            .getConfigDir()
            .resolve("outofeffects.json");

    public static ModConfig CONFIG = new ModConfig();

    public static void load() {
        File file = CONFIG_FILE.toFile();
        // With no file yet, the defaults are written out at once so the next start finds a file to
        // read.
        if (!file.exists()) {
            CONFIG = new ModConfig();
            save();
            return;
        }
        try (Reader reader = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            ModConfig loaded = GSON.fromJson(reader, ModConfig.class);
            // Gson returns null for an empty file, which falls back to defaults here.
            CONFIG = loaded != null ? loaded : new ModConfig();
            // Fill in fields missing from the file.
            if (CONFIG.notificationType == null) {
                CONFIG.notificationType = NotificationType.HUD_TEXT;
            }
            if (CONFIG.trackedEffects == null) {
                CONFIG.trackedEffects = new HashMap<>();
            }
        } catch (IOException | JsonParseException e) {
            // A hand-edited file that is not valid JSON gives the defaults rather than a crash.
            Outofeffects.LOGGER.error("[OutOfEffects] Failed to load config", e);
            // The unreadable file is not rewritten here; it stays on disk until the next save
            // replaces it.
            CONFIG = new ModConfig();
        }
    }

    public static void save() {
        // Failures are only logged, so callers such as the screens carry on as if the write had
        // succeeded.
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(CONFIG_FILE.toFile()), StandardCharsets.UTF_8)) {
            GSON.toJson(CONFIG, writer);
        } catch (IOException e) {
            Outofeffects.LOGGER.error("[OutOfEffects] Failed to save config", e);
        }
    }
}
