package com.tickaroo.kickerlib.core.model.tippspiel.ui;

import com.tickaroo.kickerlib.model.tipp.ui.KikTipGroupEditItem;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipGroupHomeItem;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipProfileItem;

/**
 * A text row with an icon at its end; a slide row is removed by swiping, data is the object the row stands for.
 */
public class KikTipTextWithIconItem implements KikTipGroupEditItem, KikTipGroupHomeItem, KikTipProfileItem {

    private String text;
    private int iconResId;
    private boolean slide;
    private int iconTintResId;
    /** The view draws a background under every icon; none set is a transparent one. */
    private int iconBackgroundDrawableResId = android.R.color.transparent;
    private int textColorResId;
    private boolean link;
    private Object data;

    public KikTipTextWithIconItem(String text, int iconResId, boolean slide) {
        this.text = text;
        this.iconResId = iconResId;
        this.slide = slide;
    }

    public String getText() {
        return text;
    }

    public int getIconResId() {
        return iconResId;
    }

    public boolean isSlide() {
        return slide;
    }

    public int getIconTintResId() {
        return iconTintResId;
    }

    public void setIconTintResId(int iconTintResId) {
        this.iconTintResId = iconTintResId;
    }

    public int getIconBackgroundDrawableResId() {
        return iconBackgroundDrawableResId;
    }

    public void setIconBackgroundDrawableResId(int iconBackgroundDrawableResId) {
        this.iconBackgroundDrawableResId = iconBackgroundDrawableResId;
    }

    public int getTextColorResId() {
        return textColorResId;
    }

    public void setTextColorResId(int textColorResId) {
        this.textColorResId = textColorResId;
    }

    public boolean isLink() {
        return link;
    }

    public void setLink(boolean link) {
        this.link = link;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
