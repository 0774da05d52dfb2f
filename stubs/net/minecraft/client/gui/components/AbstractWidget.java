// Stand-in for Minecraft's AbstractWidget: a box on a screen that is drawn and may take clicks.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
    protected int x, y, width, height;
    protected Component message;

    protected AbstractWidget(int x, int y, int width, int height, Component message) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.message = message;
    }

    public abstract void extractRenderState(GuiGraphicsExtractor context, int mouseX, int mouseY, float delta);

    public boolean mouseClicked(MouseButtonEvent click, boolean consumed) {
        return isMouseOver(click.x(), click.y());
    }

    /**
     * Unlike Minecraft's widget, this checks only the bounds, not whether the widget is active or
     * visible.
     */
    public boolean isMouseOver(double mouseX, double mouseY) {
        return mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
    }

    /**
     * An empty body here, where Minecraft's widget declares this method abstract.
     */
    public void updateWidgetNarration(NarrationElementOutput builder) {
    }

    /** A draw prints the widget's kind, label and bounds. */
    protected void print(GuiGraphicsExtractor context, String kind, Object label) {
        context.print(String.format("%s %s at %d,%d size %dx%d", kind, label, x, y, width, height));
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    public void setMessage(Component message) {
        this.message = message;
    }
}
