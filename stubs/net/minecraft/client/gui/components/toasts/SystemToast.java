// Stand-in for Minecraft's SystemToast: a title and a message.
package net.minecraft.client.gui.components.toasts;

import net.minecraft.network.chat.Component;

public class SystemToast {
    private final String text;

    private SystemToast(Component title, Component message) {
        this.text = title + " " + message;
    }

    /**
     * The id is ignored here, while in Minecraft it sets how long the toast stays.
     */
    public static void add(ToastManager manager, SystemToastId id, Component title, Component message) {
        manager.addToast(new SystemToast(title, message));
    }

    @Override
    public String toString() {
        return text;
    }

    public enum SystemToastId { NARRATOR_TOGGLE }
}
