/*
 * Detects effect expiry by comparing, at the end of every client tick, the set of effect IDs the
 * local player has against the set from the previous tick. An ID present before and missing now
 * calls NotificationHandler.notify, but only when trackedEffects maps it to true. Only presence is
 * compared, so an effect that ends for any reason counts, while one renewed without its ID ever
 * dropping out does not.
 */
package com.melnetro.effect;

import com.melnetro.config.ConfigManager;
import com.melnetro.notification.NotificationHandler;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayConnectionEvents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;

public class EffectTracker {

    private static final Set<String> previousEffectIds = new HashSet<>();
    /**
     * Last translated name seen for each ID, so the name is still known in the tick after the
     * effect has gone.
     */
    private static final Map<String, String> nameCache = new HashMap<>();

    public static void register() {
        // Also cleared on disconnect, since a rejoin can come before any tick without a player.
        ClientPlayConnectionEvents.DISCONNECT.register((handler, client) -> previousEffectIds.clear());

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            if (client.player == null) {
                // With no player, as in menus, the memory is emptied so a later world does not
                // compare against old effects.
                previousEffectIds.clear();
                return;
            }

            Set<String> currentIds = new HashSet<>();
            for (MobEffectInstance instance : client.player.getActiveEffects()) {
                MobEffect effect = instance.getEffect().value();
                Identifier idObj = BuiltInRegistries.MOB_EFFECT.getKey(effect);
                if (idObj == null) continue;
                String id = idObj.toString();
                currentIds.add(id);
                nameCache.put(id, Component.translatable(effect.getDescriptionId()).getString());
            }

            // Example: previous {minecraft:speed, minecraft:strength}, current {minecraft:speed};
            // only minecraft:strength is reported, and only if tracked.
            for (String id : previousEffectIds) {
                if (!currentIds.contains(id)) {
                    Boolean tracked = ConfigManager.CONFIG.trackedEffects.get(id);
                    if (Boolean.TRUE.equals(tracked)) {
                        NotificationHandler.notify(id, nameCache.getOrDefault(id, id));
                    }
                }
            }

            // Must come after the comparison above, since it overwrites the set being read.
            previousEffectIds.clear();
            previousEffectIds.addAll(currentIds);
        });
    }
}
