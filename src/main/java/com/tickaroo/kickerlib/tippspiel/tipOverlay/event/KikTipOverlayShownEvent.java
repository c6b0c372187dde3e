package com.tickaroo.kickerlib.tippspiel.tipOverlay.event;

/**
 * Posted when the tip overlay is shown.
 */
public class KikTipOverlayShownEvent {

    private final boolean shown;

    public KikTipOverlayShownEvent(boolean shown) {
        this.shown = shown;
    }

    public boolean isShown() {
        return shown;
    }
}
