// Stand-in for Minecraft's MobEffect: a potion effect, named by its translation key.
package net.minecraft.world.effect;

/**
 * Carries no category or colour, unlike the game's MobEffect.
 */
public record MobEffect(String getDescriptionId) {
}
