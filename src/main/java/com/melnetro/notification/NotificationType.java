package com.melnetro.notification;

/**
 * How an expiry notice is shown; Gson stores the constant's name in the config file.
 */
public enum NotificationType {
    HUD_TEXT("HUD Text"),
    ACTION_BAR("Action Bar"),
    TOAST("Toast");

    private final String displayName;

    NotificationType(String displayName) {
        this.displayName = displayName;
    }

    public String getDisplayName() {
        return displayName;
    }

    /**
     * The following style, wrapping from the last back to the first, for the settings screen's
     * cycling button.
     */
    public NotificationType next() {
        // From TOAST, (2 + 1) % 3 = 0, so the cycle wraps back to HUD_TEXT.
        return values()[(ordinal() + 1) % values().length];
    }
}
