/*
 * Client entry point: loads the saved settings, registers an O key binding, and hooks the effect
 * tracker, notification and welcome-screen handlers into client events. A tick listener then opens
 * the settings screen whenever the key has been pressed.
 */
package com.melnetro;

import com.melnetro.config.ConfigManager;
import com.melnetro.effect.EffectTracker;
import com.melnetro.gui.ConfigScreen;
import com.melnetro.gui.FirstTimeScreenHandler;
import com.melnetro.notification.NotificationHandler;
import com.mojang.blaze3d.platform.InputConstants;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keymapping.v1.KeyMappingHelper;
import net.minecraft.client.KeyMapping;

public class OutofeffectsClient implements ClientModInitializer {

    public static KeyMapping openConfigKey;

    @Override
    public void onInitializeClient() {
        // Runs first so ConfigManager.CONFIG holds the file's values before any registered handler
        // can read it.
        ConfigManager.load();

        openConfigKey = KeyMappingHelper.registerKeyMapping(new KeyMapping(
                "key.outofeffects.open_config",
                InputConstants.Type.KEYSYM,
                InputConstants.KEY_O,
                KeyMapping.Category.MISC));

        EffectTracker.register();
        NotificationHandler.register();
        FirstTimeScreenHandler.register();

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // consumeClick reports one queued press per call, so the loop drains every press made
            // since the last tick.
            while (openConfigKey.consumeClick()) {
                // The null parent means Save & Close and Cancel on that screen set the screen to
                // null.
                client.setScreenAndShow(new ConfigScreen(null));
            }
        });

        Outofeffects.LOGGER.info("[OutOfEffects] Client initialised.");
    }
}
