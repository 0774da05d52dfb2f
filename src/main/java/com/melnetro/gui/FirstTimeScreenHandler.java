/*
 * Shows the welcome screen once: joining a world queues it while hasShownWelcome is false, and the
 * first end of tick with both a level and a player opens it. The flag is set and saved before the
 * screen opens, so the screen is not queued again even if it is closed without either button.
 */
package com.melnetro.gui;

import com.melnetro.Outofeffects;
import com.melnetro.config.ConfigManager;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;

public class FirstTimeScreenHandler {

    private static boolean pendingShow = false;

    public static void register() {
        // Set flag when player joins.
        ClientPlayConnectionEvents.JOIN.register((handler, sender, client) -> {
            if (ConfigManager.CONFIG.hasShownWelcome) return;
            pendingShow = true;
            Outofeffects.LOGGER.info("[OutOfEffects] Welcome screen queued for display");
        });

        // Reset when disconnecting.
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) ->
                pendingShow = false
        );

        // Display on first tick when player exists.
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (!pendingShow) return;
            if (client.level == null || client.player == null) return;

            pendingShow = false;
            Outofeffects.LOGGER.info("[OutOfEffects] Opening welcome screen now");
            ConfigManager.CONFIG.hasShownWelcome = true;
            ConfigManager.save();
            client.setScreenAndShow(new FirstTimeScreen(null));
        });
    }
}
