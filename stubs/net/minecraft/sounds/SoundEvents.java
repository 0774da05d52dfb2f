// Stand-in for Minecraft's SoundEvents: the sound ids the mod plays.
package net.minecraft.sounds;

import net.minecraft.resources.Identifier;

public class SoundEvents {
    /**
     * An Identifier here, while in the game it is a SoundEvent.
     */
    public static final Identifier EXPERIENCE_ORB_PICKUP =
            Identifier.fromNamespaceAndPath("minecraft", "entity.experience_orb.pickup");
}
