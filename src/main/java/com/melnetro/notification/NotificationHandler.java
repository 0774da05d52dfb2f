/*
 * Shows a notice when an effect runs out, in the form the config selects: action-bar message,
 * toast, or text drawn around the screen centre. notify builds the text from the configured format
 * and either shows it at once or queues it with an expiry time in a shared static list. The HUD
 * callback installed by register prunes expired entries from that list and draws the rest each
 * frame, so HUD_TEXT notices appear only once register has run.
 */
package com.melnetro.notification;

import com.melnetro.Outofeffects;
import com.melnetro.config.ConfigManager;
import com.melnetro.config.ModConfig;

import java.util.ArrayList;
import java.util.IllegalFormatException;
import java.util.List;

import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.toasts.SystemToast;
import net.minecraft.client.resources.sounds.SimpleSoundInstance;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.sounds.SoundEvents;

public class NotificationHandler {

    /**
     * expiryMs is an absolute wall-clock time in milliseconds, compared against
     * System.currentTimeMillis.
     */
    private record HudNotification(String message, long expiryMs) {}

    /**
     * notify appends and the render callback prunes and reads, so list order is arrival order and
     * sets each entry's stacking slot.
     */
    private static final List<HudNotification> hudNotifications = new ArrayList<>();
    private static final Identifier HUD_ID =
            Identifier.fromNamespaceAndPath(Outofeffects.MOD_ID, "expiry_hud");

    public static void register() {
        HudElementRegistry.addLast(HUD_ID, (context, tickCounter) -> {
            // While another type is selected, queued entries are neither drawn nor pruned.
            if (ConfigManager.CONFIG.notificationType != NotificationType.HUD_TEXT) return;

            Minecraft client = Minecraft.getInstance();
            long now = System.currentTimeMillis();

            // Pruning before layout keeps indices contiguous, so surviving entries move into slots
            // nearer the centre.
            hudNotifications.removeIf(n -> n.expiryMs() <= now);

            int centerX = client.getWindow().getGuiScaledWidth() / 2;
            int centerY = client.getWindow().getGuiScaledHeight() / 2;

            // Stack messages alternately above and below the screen centre
            for (int i = 0; i < hudNotifications.size(); i++) {
                HudNotification n = hudNotifications.get(i);

                // For i = 0, 1, 2, 3 this gives offsets -12, +12, -24, +24.
                int step = 12 * (i / 2 + 1);
                int yOffset = (i % 2 == 0) ? -step : step;

                int textWidth = client.font.width(n.message());
                int x = centerX - textWidth / 2;
                int y = centerY + yOffset;

                context.text(
                        client.font,
                        Component.literal(n.message()),
                        x, y,
                        0xFFFFFF55,
                        true
                );
            }
        });
    }

    public static void notify(String effectId, String effectName) {
        Minecraft client = Minecraft.getInstance();
        // Without a player nothing is shown or queued and no sound plays.
        if (client.player == null) return;

        // textFormat is used as a format pattern with effectName as its single argument; one the
        // user typed that String.format refuses, such as a lone '%', gives the default pattern.
        String message;
        try {
            message = String.format(ConfigManager.CONFIG.textFormat, effectName);
        } catch (IllegalFormatException e) {
            message = String.format(new ModConfig().textFormat, effectName);
        }

        switch (ConfigManager.CONFIG.notificationType) {

            case ACTION_BAR -> client.gui.hud.setOverlayMessage(Component.literal(message), false);

            case TOAST -> SystemToast.add(
                    client.gui.toastManager(),
                    SystemToast.SystemToastId.NARRATOR_TOGGLE,
                    Component.literal("Out of Effects"),
                    Component.literal(message)
            );

            case HUD_TEXT -> {
                // One tick is 50 ms
                long durationMs = ConfigManager.CONFIG.notificationDurationTicks * 50L;
                hudNotifications.add(new HudNotification(message, System.currentTimeMillis() + durationMs));
            }
        }

        // The sound plays whichever notification type was used.
        if (ConfigManager.CONFIG.soundEnabled) {
            client.getSoundManager().play(
                    SimpleSoundInstance.forUI(SoundEvents.EXPERIENCE_ORB_PICKUP, 1.0f)
            );
        }
    }
}
