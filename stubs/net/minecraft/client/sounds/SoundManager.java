// Stand-in for Minecraft's SoundManager: a played sound prints its id.
package net.minecraft.client.sounds;

import net.minecraft.client.resources.sounds.SimpleSoundInstance;

public class SoundManager {
    public void play(SimpleSoundInstance sound) {
        // Prints the id and ignores the pitch, while the game plays the sound.
        System.out.println("sound " + sound.sound());
    }
}
