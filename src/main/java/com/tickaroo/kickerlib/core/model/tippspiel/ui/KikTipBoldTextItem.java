package com.tickaroo.kickerlib.core.model.tippspiel.ui;

import com.tickaroo.kickerlib.model.tipp.ui.KikTipGroupEditItem;

/**
 * A text row in the bold font. Text, its colour, gravity, size in sp (0 keeps the layout's) and background colour.
 */
public class KikTipBoldTextItem extends KikTipTextItem implements KikTipGroupEditItem {

    public KikTipBoldTextItem(String text, int textColorResId, int gravity, int textSize, int backGroundColorResId) {
        super(text, textColorResId, gravity, textSize, backGroundColorResId);
    }
}
