// Stand-in for Minecraft's Component: literal text, or a translation key resolved from the loaded language.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.ChatFormatting;

public class Component {
    /** en_us: the registry's effect names and each mod's assets/MODID/lang/en_us.json. */
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    private final String text;
    private ChatFormatting style;

    private Component(String text) {
        this.text = text;
    }

    public static Component literal(String text) {
        return new Component(text);
    }

    /** An unknown key stays the key, as in the game. */
    public static Component translatable(String key) {
        return new Component(LANGUAGE.getOrDefault(key, key));
    }

    public Component withStyle(ChatFormatting style) {
        // Replaces any earlier formatting, while the game's withStyle adds to it.
        this.style = style;
        return this;
    }

    public String getString() {
        return text;
    }

    /** How a draw prints it: the text, with its colour when it has one. */
    @Override
    public String toString() {
        return "\"" + text + "\"" + (style == null ? "" : " " + style.name().toLowerCase());
    }
}
