// Stand-in for Minecraft's Screen: its widgets are drawn in order, and the first one under a click takes it.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    public final Component title;
    protected Minecraft minecraft;
    protected Font font;
    protected int width, height;
    private final List<AbstractWidget> widgets = new ArrayList<>();
    /** The widget that took the last click. */
    public AbstractWidget focused;

    protected Screen(Component title) {
        this.title = title;
    }

    /** Sizes the screen and builds its widgets anew. */
    public void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.font = minecraft.font;
        this.width = width;
        this.height = height;
        widgets.clear();
        init();
    }

    protected abstract void init();

    protected <T extends AbstractWidget> T addRenderableWidget(T widget) {
        widgets.add(widget);
        return widget;
    }

    public void extractRenderState(GuiGraphicsExtractor context, int mouseX, int mouseY, float delta) {
        widgets.forEach(widget -> widget.extractRenderState(context, mouseX, mouseY, delta));
    }

    public boolean mouseClicked(MouseButtonEvent click) {
        for (AbstractWidget widget : widgets) {
            if (widget.mouseClicked(click, false)) {
                focused = widget;
                return true;
            }
        }
        return false;
    }

    /**
     * Abstract here, while the game's Screen returns true by default.
     */
    public abstract boolean isPauseScreen();
}
