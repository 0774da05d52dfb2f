// Stand-in for Minecraft's LocalPlayer: the player's active effects, one instance per effect.
package net.minecraft.client.player;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;

public class LocalPlayer {
    private final Map<MobEffect, MobEffectInstance> activeEffects = new LinkedHashMap<>();

    /** A new instance of an effect the player has replaces the old one. */
    public void addEffect(MobEffectInstance instance) {
        // The game instead merges into the old instance, keeping the longer duration.
        activeEffects.put(instance.getEffect().value(), instance);
    }

    public Collection<MobEffectInstance> getActiveEffects() {
        return activeEffects.values();
    }

    /** Each active effect counts down and is removed at 0. */
    public void tickEffects() {
        activeEffects.values().removeIf(instance -> --instance.duration <= 0);
    }
}
