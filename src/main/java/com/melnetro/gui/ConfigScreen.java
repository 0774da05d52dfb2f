/*
 * Settings screen that edits ConfigManager.CONFIG in place: a scrolling list of every effect with
 * a track toggle, then a footer with notification type, sound, duration, the text format field,
 * and Save & Close or Cancel. Each control writes to CONFIG the moment it changes, so Cancel only
 * skips writing the file; the edits stay in memory for the session and go to disk with the next
 * save. Footer positions are computed in init, and the row 2 and row 3 label positions are
 * recomputed the same way in extractRenderState, so both must change together.
 */
package com.melnetro.gui;

import com.melnetro.config.ConfigManager;

import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class ConfigScreen extends Screen {

    private final Screen parent;

    private EffectListWidget effectList;
    private Button notifTypeButton;
    private Button soundToggleButton;
    private Button durationDecButton;
    private Button durationIncButton;
    private EditBox textFormatField;

    // Layout constants
    private static final int TITLE_Y  = 4;
    private static final int LIST_TOP = 18;
    private static final int PAD      = 6;
    private static final int ROW_H    = 20;
    private static final int ROW_GAP  = 3;
    /**
     * Fits the four footer rows exactly: top pad 6, four rows of 20, three gaps of 3 and a 6
     * bottom margin make 101.
     */
    private static final int FOOTER_H = 101;
    private static final int MIN_LIST_H = 40;

    private int listH;

    public ConfigScreen(Screen parent) {
        super(Component.literal("Out of Effects - Configuration"));
        this.parent = parent;
    }

    @Override
    protected void init() {
        // Example: a screen 240 high gives 240 - 18 - 101 = 121 for the list; below 159 the list
        // stays at the 40 minimum.
        listH = Math.max(MIN_LIST_H, this.height - LIST_TOP - FOOTER_H);

        effectList = new EffectListWidget(this.minecraft, this.width, listH, LIST_TOP, ROW_H + 2);
        this.addRenderableWidget(effectList);

        int sy   = LIST_TOP + listH + PAD;
        int col1 = PAD;
        // With width 320 the left column starts at 6, both columns are 152 wide and the right one
        // starts at 162, leaving 4 pixels between them and 6 at each edge.
        int col2 = this.width / 2 + 2;
        int half = this.width / 2 - PAD - 2;

        // Row 1: Notification type + sound toggle
        notifTypeButton = Button.builder(notifTypeLabel(), btn -> {
            ConfigManager.CONFIG.notificationType = ConfigManager.CONFIG.notificationType.next();
            btn.setMessage(notifTypeLabel());
        }).bounds(col1, sy, half, ROW_H).build();
        this.addRenderableWidget(notifTypeButton);

        soundToggleButton = Button.builder(soundLabel(), btn -> {
            ConfigManager.CONFIG.soundEnabled = !ConfigManager.CONFIG.soundEnabled;
            btn.setMessage(soundLabel());
        }).bounds(col2, sy, half, ROW_H).build();
        this.addRenderableWidget(soundToggleButton);

        sy += ROW_H + ROW_GAP;

        // Row 2: Duration
        durationDecButton = Button.builder(Component.literal("-"), btn ->
                changeDuration(-10)
        ).bounds(col1, sy, 20, ROW_H).build();
        this.addRenderableWidget(durationDecButton);

        durationIncButton = Button.builder(Component.literal("+"), btn ->
                changeDuration(10)
        ).bounds(this.width - PAD - 20, sy, 20, ROW_H).build();
        this.addRenderableWidget(durationIncButton);

        sy += ROW_H + ROW_GAP;

        // Row 3: Text format
        int labelW = this.font.width("Format: ") + 2;
        textFormatField = new EditBox(
                this.font,
                col1 + labelW, sy,
                this.width - PAD - col1 - labelW, ROW_H,
                Component.literal("Notification format")
        );
        textFormatField.setMaxLength(120);
        textFormatField.setValue(ConfigManager.CONFIG.textFormat);
        // Every keystroke is copied into CONFIG, so the new format is in use before any save.
        textFormatField.setResponder(text -> ConfigManager.CONFIG.textFormat = text);
        this.addRenderableWidget(textFormatField);

        sy += ROW_H + ROW_GAP;

        // Row 4: Save & Close | Cancel
        int btnW    = Math.min(100, (this.width - PAD * 3) / 2);
        int saveX   = this.width / 2 - btnW - 2;
        int cancelX = this.width / 2 + 2;

        this.addRenderableWidget(Button.builder(Component.literal("Save & Close"), btn -> {
            ConfigManager.save();
            this.minecraft.setScreenAndShow(parent);
        }).bounds(saveX, sy, btnW, ROW_H).build());

        this.addRenderableWidget(Button.builder(Component.literal("Cancel"), btn -> {
            this.minecraft.setScreenAndShow(parent);
        }).bounds(cancelX, sy, btnW, ROW_H).build());
    }

    @Override
    public void extractRenderState(GuiGraphicsExtractor context, int mouseX, int mouseY, float delta) {
        // Widgets are drawn first so the title and labels below land on top of them.
        super.extractRenderState(context, mouseX, mouseY, delta);

        // Title
        context.centeredText(this.font, this.title, this.width / 2, TITLE_Y, 0xFFFFFFFF);

        // Duration label (row 2, centered between the +/- buttons)
        int row2y  = LIST_TOP + listH + PAD + ROW_H + ROW_GAP;
        String dur = "Duration: " + ConfigManager.CONFIG.notificationDurationTicks
                + " ticks  (" + (ConfigManager.CONFIG.notificationDurationTicks / 20) + "s)";
        context.centeredText(this.font, Component.literal(dur),
                this.width / 2,
                row2y + (ROW_H - this.font.lineHeight) / 2 + 1,
                0xFFCCCCCC);

        // "Format:" label (row 3)
        int row3y = row2y + ROW_H + ROW_GAP;
        context.text(this.font, Component.literal("Format:"),
                PAD,
                row3y + (ROW_H - this.font.lineHeight) / 2 + 1,
                0xFFAAAAAA);
    }

    @Override
    public boolean isPauseScreen() {
        // Keeps a single-player game running while the screen is open.
        return false;
    }

    // Label helpers

    private Component notifTypeLabel() {
        return Component.literal("Type: " + ConfigManager.CONFIG.notificationType.getDisplayName());
    }

    private Component soundLabel() {
        return Component.literal("Sound: " + (ConfigManager.CONFIG.soundEnabled ? "ON" : "OFF"));
    }

    private void changeDuration(int delta) {
        // Clamps to 20..600 in steps of 10: from 60 a press of + gives 70, from 20 a press of -
        // stays at 20, and a value read from the file outside the range snaps to the nearer limit
        // on the first press.
        ConfigManager.CONFIG.notificationDurationTicks = Math.max(20,
                Math.min(600, ConfigManager.CONFIG.notificationDurationTicks + delta));
    }
}
