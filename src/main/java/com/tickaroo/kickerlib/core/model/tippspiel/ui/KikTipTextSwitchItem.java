package com.tickaroo.kickerlib.core.model.tippspiel.ui;

import com.tickaroo.kickerlib.model.tipp.ui.KikTipGroupEditItem;

/**
 * A row of a tip group form with a text and an on/off switch.
 */
public class KikTipTextSwitchItem implements KikTipGroupEditItem {

    private final String text;
    private final boolean on;

    public KikTipTextSwitchItem(String text, boolean on) {
        this.text = text;
        this.on = on;
    }

    public String getText() {
        return text;
    }

    public boolean isOn() {
        return on;
    }
}
