// Stand-in for Minecraft's client: the player, world, open screen and keys, with a GUI-scaled 427 x 240 window.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.platform.Window;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.hud.HudElementRegistry;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiGraphicsExtractor;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.sounds.SoundManager;

public class Minecraft {
    private static Minecraft instance;

    public LocalPlayer player;
    /** The world: the stand-in keeps no world state, only whether one exists. */
    public Object level;
    public Screen screen;
    public final Font font = new Font();
    public final Gui gui = new Gui();
    public final List<KeyMapping> keyMappings = new ArrayList<>();
    /**
     * The size is fixed here, while Minecraft's scaled size follows the real window and GUI scale.
     */
    private final Window window = new Window(427, 240);
    private final SoundManager soundManager = new SoundManager();

    public Minecraft() {
        instance = this;
    }

    public static Minecraft getInstance() {
        return instance;
    }

    public Window getWindow() {
        return window;
    }

    public SoundManager getSoundManager() {
        return soundManager;
    }

    /** Sizes and inits the screen; null closes it, back to the game. */
    public void setScreenAndShow(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(this, window.getGuiScaledWidth(), window.getGuiScaledHeight());
        System.out.println("screen: " + (screen == null ? "none" : screen.title.getString()));
    }

    /** One client tick: effects and the action bar count down, then END_CLIENT_TICK fires. */
    public void tick() {
        if (player != null) player.tickEffects();
        if (gui.hud.overlayTicks > 0) gui.hud.overlayTicks--;
        ClientTickEvents.END_CLIENT_TICK.invoke(listener -> listener.onEndTick(this));
    }

    /** One frame: the HUD elements, the action bar and toasts, then the open screen. */
    public void extractFrame(GuiGraphicsExtractor context, int mouseX, int mouseY) {
        HudElementRegistry.ELEMENTS.forEach(element -> element.extractRenderState(context, 0));
        if (gui.hud.overlayTicks > 0) context.print("action bar " + gui.hud.overlayMessage);
        gui.toastManager().extractRenderState(context);
        if (screen != null) screen.extractRenderState(context, mouseX, mouseY, 0);
    }
}
