// Stand-in for Minecraft's BuiltInRegistries: five vanilla effects, with their English names.
package net.minecraft.core.registries;

import net.minecraft.core.Registry;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffect;

public class BuiltInRegistries {
    public static final Registry<MobEffect> MOB_EFFECT = new Registry<>();

    static {
        String[][] effects = {{"speed", "Speed"}, {"strength", "Strength"}, {"regeneration", "Regeneration"},
                {"night_vision", "Night Vision"}, {"poison", "Poison"}};
        for (String[] effect : effects) {
            MOB_EFFECT.register(Identifier.fromNamespaceAndPath("minecraft", effect[0]),
                    new MobEffect("effect.minecraft." + effect[0]));
            // The game reads these names from its language files; its registry adds none.
            Component.LANGUAGE.put("effect.minecraft." + effect[0], effect[1]);
        }
    }
}
