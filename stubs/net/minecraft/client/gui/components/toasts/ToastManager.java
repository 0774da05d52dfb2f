// Stand-in for Minecraft's ToastManager: each toast shows for 5 s from when it was added.
package net.minecraft.client.gui.components.toasts;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.gui.GuiGraphicsExtractor;

public class ToastManager {
    private final Map<SystemToast, Long> addedAtMs = new LinkedHashMap<>();

    public void addToast(SystemToast toast) {
        addedAtMs.put(toast, System.currentTimeMillis());
    }

    public void extractRenderState(GuiGraphicsExtractor context) {
        long now = System.currentTimeMillis();
        addedAtMs.values().removeIf(addedAt -> now - addedAt >= 5000);
        addedAtMs.keySet().forEach(toast -> context.print("toast " + toast));
    }
}
