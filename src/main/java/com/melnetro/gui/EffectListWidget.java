/*
 * Scrolling list built once, at construction, from every effect in the game's registry, sorted by
 * translated name, each row showing the name and a button that flips that effect's entry in
 * ConfigManager.CONFIG.trackedEffects. An effect missing from the map reads as ignored, and the
 * first click stores true for it. Each row places and relabels its button while drawing, and
 * forwards a click to it only when the pointer is over the button.
 */
package com.melnetro.gui;

import com.melnetro.config.ConfigManager;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ObjectSelectionList;
import net.minecraft.client.gui.narration.NarrationElementOutput;
import net.minecraft.client.input.MouseButtonEvent;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.Identifier;
import net.minecraft.world.effect.MobEffect;

public class EffectListWidget extends ObjectSelectionList<EffectListWidget.EffectEntry> {

    public EffectListWidget(Minecraft client, int width, int height, int y, int itemHeight) {
        super(client, width, height, y, itemHeight);
        populateEntries();
    }

    private void populateEntries() {
        List<EffectEntry> entries = new ArrayList<>();
        for (var registryEntry : BuiltInRegistries.MOB_EFFECT.entrySet()) {
            MobEffect effect = registryEntry.getValue();
            Identifier idObj = BuiltInRegistries.MOB_EFFECT.getKey(effect);
            if (idObj == null) continue;
            String id   = idObj.toString();
            String name = Component.translatable(effect.getDescriptionId()).getString();
            entries.add(new EffectEntry(id, name));
        }
        // Sorted by the name in the current language, so the order follows the language set when
        // the screen is built.
        entries.sort(Comparator.comparing(e -> e.effectName));
        entries.forEach(this::addEntry);
    }

    @Override
    public int getRowWidth() {
        // Reserve a gutter for the right-side scrollbar.
        return this.width - 12;
    }

    @Override
    protected int getScrollbarPosition() {
        // Six pixels in from the right edge, inside the 12-pixel gutter that getRowWidth leaves.
        return this.getX() + this.width - 6;
    }

    @Override
    public void updateWidgetNarration(NarrationElementOutput builder) {
    }

    public static class EffectEntry extends ObjectSelectionList.Entry<EffectEntry> {

        private static final int BTN_WIDTH  = 70;
        private static final int BTN_HEIGHT = 18;

        private final String effectId;
        /**
         * Package-visible so the sort in populateEntries can read it.
         */
        final String effectName;
        private final Button toggleButton;

        public EffectEntry(String effectId, String effectName) {
            this.effectId   = effectId;
            this.effectName = effectName;
            // Created at 0,0; its real position is set each frame in extractContent because the
            // row moves as the list scrolls.
            this.toggleButton = Button.builder(getButtonLabel(), btn -> {
                // Null and false both count as not tracked, so the first click on an unlisted
                // effect stores true.
                boolean current = Boolean.TRUE.equals(ConfigManager.CONFIG.trackedEffects.get(effectId));
                ConfigManager.CONFIG.trackedEffects.put(effectId, !current);
                btn.setMessage(getButtonLabel());
            }).bounds(0, 0, BTN_WIDTH, BTN_HEIGHT).build();
        }

        private Component getButtonLabel() {
            boolean tracked = Boolean.TRUE.equals(ConfigManager.CONFIG.trackedEffects.get(effectId));
            return tracked
                    ? Component.literal("Tracking").withStyle(ChatFormatting.GREEN)
                    : Component.literal("Ignored").withStyle(ChatFormatting.RED);
        }

        @Override
        public void extractContent(GuiGraphicsExtractor context, int mouseX, int mouseY, boolean hovered, float tickDelta) {
            Minecraft client = Minecraft.getInstance();
            int x      = this.getContentX();
            int y      = this.getContentY();
            int width  = this.getContentWidth();
            int height = this.getContentHeight();

            int btnX = x + width - BTN_WIDTH - 4;
            int btnY = y + (height - BTN_HEIGHT) / 2;

            int textX = x + 4;
            int textY = y + (height - client.font.lineHeight) / 2;
            // Example: a content width of 300 puts the button at x + 226 and leaves 226 - 4 - 6 =
            // 216 pixels for the name, which is cut to fit; 8 is the floor for very narrow rows.
            int availableTextWidth = Math.max(8, btnX - textX - 6);
            String displayName = client.font.plainSubstrByWidth(effectName, availableTextWidth);
            context.text(client.font, Component.literal(displayName), textX, textY, 0xFFFFFFFF);

            toggleButton.setX(btnX);
            toggleButton.setY(btnY);
            // Relabelled every frame so the button shows the current value even if CONFIG was
            // changed elsewhere.
            toggleButton.setMessage(getButtonLabel());
            toggleButton.extractRenderState(context, mouseX, mouseY, tickDelta);
        }

        @Override
        public boolean mouseClicked(MouseButtonEvent click, boolean consumed) {
            // Hit-tests against the position set at the last draw, so a click lands on the button
            // where it was last shown; clicks elsewhere on the row return false.
            if (toggleButton.isMouseOver(click.x(), click.y())) {
                return toggleButton.mouseClicked(click, consumed);
            }
            return false;
        }

        @Override
        public Component getNarration() {
            return Component.literal(effectName);
        }
    }
}
