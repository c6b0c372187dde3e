package com.tickaroo.kickerlib.core.model.tippspiel.ui;

import com.tickaroo.kickerlib.model.tipp.ui.KikTipGroupEditItem;

/**
 * A text row in the thin font. Text, its colour, gravity, size in sp (0 keeps the layout's) and background colour.
 */
public class KikTipThinTextItem implements KikTipGroupEditItem {

    private String text;
    private int textColorResId;
    private int gravity;
    private int textSize;
    private int backGroundColorResId;

    public KikTipThinTextItem(String text, int textColorResId, int gravity, int textSize, int backGroundColorResId) {
        this.text = text;
        this.textColorResId = textColorResId;
        this.gravity = gravity;
        this.textSize = textSize;
        this.backGroundColorResId = backGroundColorResId;
    }

    public String getText() {
        return text;
    }

    public int getTextColorResId() {
        return textColorResId;
    }

    public int getGravity() {
        return gravity;
    }

    public int getTextSize() {
        return textSize;
    }

    public int getBackGroundColorResId() {
        return backGroundColorResId;
    }
}
