package com.melnetro.config;

import com.melnetro.notification.NotificationType;

import java.util.HashMap;
import java.util.Map;

/**
 * Field initialisers are the defaults; Gson overwrites only the keys present in the file.
 */
public class ModConfig {
    /** The notification style to use when an effect expires. */
    public NotificationType notificationType = NotificationType.HUD_TEXT;

    /** How long (in ticks) to keep the notification visible. 20 ticks = 1 second. */
    public int notificationDurationTicks = 60;

    /** Notification text. Use %s as the placeholder for the effect name. */
    public String textFormat = "%s has expired!";

    /** Whether to play a sound when an effect expires. */
    public boolean soundEnabled = true;

    /** Whether the first-time welcome screen has already been shown. */
    public boolean hasShownWelcome = false;

    /**
     * Map of full effect ID -> whether the effect should be tracked.
     * Example key: "minecraft:strength"
     */
    public Map<String, Boolean> trackedEffects = new HashMap<>();

    /**
     * Strength and Speed start tracked, as the welcome screen states; a file that carries its own
     * map replaces these entries entirely.
     */
    public ModConfig() {
        this.trackedEffects.put("minecraft:strength", true);
        this.trackedEffects.put("minecraft:speed", true);
    }
}
