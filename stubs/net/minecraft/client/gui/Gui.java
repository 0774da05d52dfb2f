// Stand-in for Minecraft's Gui: the action-bar message, shown for 60 ticks, and the toasts.
package net.minecraft.client.gui;

import net.minecraft.client.gui.components.toasts.ToastManager;
import net.minecraft.network.chat.Component;

public class Gui {
    public final Hud hud = new Hud();
    private final ToastManager toastManager = new ToastManager();

    public ToastManager toastManager() {
        return toastManager;
    }

    public static class Hud {
        public Component overlayMessage;
        public int overlayTicks;

        public void setOverlayMessage(Component message, boolean animateColor) {
            overlayMessage = message;
            overlayTicks = 60;
        }
    }
}
