// Stand-in for Minecraft's ObjectSelectionList: rows top-down from its y, itemHeight apart, centred at getRowWidth().
package net.minecraft.client.gui.components;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.network.chat.Component;

public abstract class ObjectSelectionList<E extends ObjectSelectionList.Entry<E>> extends AbstractWidget {
    private final int itemHeight;
    private final List<E> children = new ArrayList<>();

    protected ObjectSelectionList(Minecraft minecraft, int width, int height, int y, int itemHeight) {
        super(0, y, width, height, Component.literal(""));
        this.itemHeight = itemHeight;
    }

    public int addEntry(E entry) {
        children.add(entry);
        return children.size() - 1;
    }

    public int getRowWidth() {
        return 220;
    }

    /** The stand-in does not scroll, so it draws no scrollbar. */
    protected int getScrollbarPosition() {
        return 0;
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor context, int mouseX, int mouseY, float delta) {
        for (int i = 0; i < children.size(); i++) {
            Entry<E> row = children.get(i);
            row.contentX = getX() + width / 2 - getRowWidth() / 2;
            row.contentY = y + i * itemHeight;
            row.contentWidth = getRowWidth();
            row.contentHeight = itemHeight;
            row.extractContent(context, mouseX, mouseY, false, delta);
        }
    }

    /** Hands the click to the row under it. */
    @Override
    public boolean mouseClicked(MouseButtonEvent click, boolean consumed) {
        // The row comes from the offset below y divided by itemHeight, with no scroll amount added
        // as Minecraft's list does.
        int row = (int) (click.y() - y) / itemHeight;
        return isMouseOver(click.x(), click.y()) && row < children.size()
                && children.get(row).mouseClicked(click, consumed);
    }

    public abstract static class Entry<E extends Entry<E>> {
        private int contentX, contentY, contentWidth, contentHeight;

        public abstract void extractContent(GuiGraphicsExtractor context, int mouseX, int mouseY, boolean hovered, float tickDelta);

        public abstract boolean mouseClicked(MouseButtonEvent click, boolean consumed);

        public abstract Component getNarration();

        public int getContentX() {
            return contentX;
        }

        public int getContentY() {
            return contentY;
        }

        public int getContentWidth() {
            return contentWidth;
        }

        public int getContentHeight() {
            return contentHeight;
        }
    }
}
