// Stand-in for Minecraft's GuiGraphicsExtractor: prints each draw of a frame; a null stream draws silently.
package net.minecraft.client.gui;

import java.io.PrintStream;

import net.minecraft.network.chat.Component;

public class GuiGraphicsExtractor {
    private final PrintStream out;

    public GuiGraphicsExtractor(PrintStream out) {
        this.out = out;
    }

    public void fill(int x1, int y1, int x2, int y2, int color) {
        print(String.format("fill %d,%d to %d,%d color %08X", x1, y1, x2, y2, color));
    }

    public void text(Font font, Component text, int x, int y, int color) {
        text(font, text, x, y, color, false);
    }

    public void text(Font font, Component text, int x, int y, int color, boolean shadow) {
        print(String.format("text %s at %d,%d color %08X%s", text, x, y, color, shadow ? " shadow" : ""));
    }

    public void centeredText(Font font, Component text, int x, int y, int color) {
        text(font, text, x - font.width(text.getString()) / 2, y, color);
    }

    /** For what has no draw call of its own here: widgets, the action bar, toasts. */
    public void print(String draw) {
        if (out != null) out.println(draw);
    }
}
