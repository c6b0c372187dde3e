/*
 * Carries the values of one text row and lets the row sit in the group home, notification and
 * profile item lists through the three interfaces it implements. A row view reads it only through
 * the getters. The constructors differ only in how many values they set, and the spannable is the
 * one value that can change after construction.
 */
package com.tickaroo.kickerlib.core.model.tippspiel.ui;

import android.text.Spannable;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipGroupHomeItem;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipNotificationItem;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipProfileItem;

/**
 * A text row: text (or a spannable set later), its colour, gravity, size in sp (0 keeps the layout's) and background colour.
 */
public class KikTipTextItem implements KikTipGroupHomeItem, KikTipNotificationItem, KikTipProfileItem {

    private String text;
    private int textColorResId;
    private int gravity;
    /**
     * Stays 0 when the three-argument constructor is used.
     */
    private int textSize;
    /**
     * Stays 0 unless the five-argument constructor is used.
     */
    private int backGroundColorResId;
    /**
     * Null until setSpannable is called; setting it leaves text unchanged, so a row can hold both.
     */
    private Spannable spannable;

    public KikTipTextItem(String text, int textColorResId, int gravity) {
        this.text = text;
        this.textColorResId = textColorResId;
        this.gravity = gravity;
    }

    public KikTipTextItem(String text, int textColorResId, int gravity, int textSize) {
        this.text = text;
        this.textColorResId = textColorResId;
        this.gravity = gravity;
        this.textSize = textSize;
    }

    public KikTipTextItem(String text, int textColorResId, int gravity, int textSize, int backGroundColorResId) {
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

    public Spannable getSpannable() {
        return spannable;
    }

    public void setSpannable(Spannable spannable) {
        this.spannable = spannable;
    }
}
