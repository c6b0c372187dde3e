/*
 * A list item that holds a footer text and can sit in both opta lists and comparison lists,
 * because it implements both item interfaces.
 */
package com.tickaroo.kickerlib.gamedetails.opta.model;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.model.gamedetails.KikGameDetailsComparisonItem;
import com.tickaroo.kickerlib.model.opta.KikOptaItem;

/**
 * The footer below statistics naming their source, with the source's logo.
 */
public class KikOptaFooter implements KikOptaItem, KikGameDetailsComparisonItem {

    private final String text;

    public KikOptaFooter(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    /**
     * The logo is looked up from the given Context on every call instead of being stored in the
     * item.
     */
    public Drawable getOptaIcon(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.opta_logo);
    }
}
