/*
 * Welcome screen over a dark, partly transparent backdrop, with a few lines of help text and two
 * buttons. Both buttons set hasShownWelcome and save before leaving; one returns to the parent
 * screen, the other opens ConfigScreen with the same parent, so closing the settings lands where
 * the welcome screen would have returned.
 */
package com.melnetro.gui;

import com.melnetro.config.ConfigManager;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class FirstTimeScreen extends Screen {

    private final Screen parent;

    public FirstTimeScreen(Screen parent) {
        super(Component.literal("Out of Effects - Welcome!"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        int btnWidth  = 140;
        int btnHeight = 20;
        // Buttons sit 36 pixels above the bottom; with width 140 and gap 8 the left one spans
        // centre - 144 to centre - 4 and the right one centre + 4 to centre + 144.
        int btnY      = this.height - 36;
        int gap       = 8;

        // "I know what I'm doing" – just dismiss
        this.addRenderableWidget(Button.builder(
                Component.literal("I know what I'm doing"),
                btn -> {
                    ConfigManager.CONFIG.hasShownWelcome = true;
                    ConfigManager.save();
                    this.minecraft.setScreenAndShow(parent);
                }
        ).bounds(this.width / 2 - btnWidth - gap / 2, btnY, btnWidth, btnHeight).build());

        // "Open Settings" – open configuration screen
        this.addRenderableWidget(Button.builder(
                Component.literal("Open Settings"),
                btn -> {
                    ConfigManager.CONFIG.hasShownWelcome = true;
                    ConfigManager.save();
                    this.minecraft.setScreenAndShow(new ConfigScreen(parent));
                }
        ).bounds(this.width / 2 + gap / 2, btnY, btnWidth, btnHeight).build());
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor context, int mouseX, int mouseY, float delta) {
        // Drawn before the widgets so the backdrop sits under the buttons; 0xB0 in the alpha byte
        // keeps the world partly visible.
        context.fill(0, 0, this.width, this.height, 0xB0000000);

        int centerX = this.width / 2;
        int y = 12;
        int step = this.font.lineHeight + 4;
        super.extractRenderState(context, mouseX, mouseY, delta);
        context.centeredText(this.font, this.title, centerX, y, 0xFFFFFFFF);
        // The title gets two extra pixels below it; the other lines are one line height plus 4
        // apart.
        y += step + 2;
        context.centeredText(this.font, Component.literal("This mod notifies you when tracked effects expire."), centerX, y, 0xFFE0E0E0);
        y += step;
        context.centeredText(this.font, Component.literal("Press O any time to open settings."), centerX, y, 0xFFE0E0E0);
        y += step;
        // Matches the two entries that ModConfig's constructor puts in trackedEffects.
        context.centeredText(this.font, Component.literal("Default tracked effects: Strength and Speed."), centerX, y, 0xFFE0E0E0);
        y += step;
        context.centeredText(this.font, Component.literal("You can change type, sound, duration, and message format."), centerX, y, 0xFFE0E0E0);
    }

    @Override
    public boolean isPauseScreen() {
        return false;
    }
}
