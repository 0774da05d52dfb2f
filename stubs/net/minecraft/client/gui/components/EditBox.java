// Stand-in for Minecraft's EditBox: a one-line text box, within its max length.
package net.minecraft.client.gui.components;

import java.util.function.Consumer;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
    public String value = "";
    private int maxLength = 32;
    private Consumer<String> responder;

    public EditBox(Font font, int x, int y, int width, int height, Component message) {
        super(x, y, width, height, message);
    }

    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * Unlike Minecraft's EditBox, this does not call the responder.
     */
    public void setValue(String value) {
        this.value = value.substring(0, Math.min(value.length(), maxLength));
    }

    public void setResponder(Consumer<String> responder) {
        this.responder = responder;
    }

    /** Selects all, then types the text in its place a key at a time; keys past the max length are dropped. */
    public void typeOverAll(String text) {
        for (int i = 0; i < text.length() && (i == 0 || value.length() < maxLength); i++) {
            value = (i == 0 ? "" : value) + text.charAt(i);
            if (responder != null) responder.accept(value);
        }
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor context, int mouseX, int mouseY, float delta) {
        print(context, "text box", "\"" + value + "\"");
    }
}
