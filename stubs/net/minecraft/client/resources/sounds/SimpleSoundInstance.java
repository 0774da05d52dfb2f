// Stand-in for Minecraft's SimpleSoundInstance: a sound to play, at a pitch.
package net.minecraft.client.resources.sounds;

import net.minecraft.resources.Identifier;

public record SimpleSoundInstance(Identifier sound, float pitch) {

    public static SimpleSoundInstance forUI(Identifier sound, float pitch) {
        // Keeps no volume, while the game's forUI also sets one.
        return new SimpleSoundInstance(sound, pitch);
    }
}
