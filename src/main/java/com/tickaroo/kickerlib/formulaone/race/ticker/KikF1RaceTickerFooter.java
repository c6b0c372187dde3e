/*
 * Serves as an item in both ticker lists and driver ranking lists. It holds the footer text, and
 * gives the source logo on demand.
 */
package com.tickaroo.kickerlib.formulaone.race.ticker;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.interfaces.KikF1DriverRankingItem;
import com.tickaroo.kickerlib.core.interfaces.KikF1TickerItem;

/**
 * The footer below a race ticker or result naming the data source, with its logo.
 */
public class KikF1RaceTickerFooter implements KikF1TickerItem, KikF1DriverRankingItem {

    private final String text;

    public KikF1RaceTickerFooter(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    /**
     * Fetched from the context on each call. The logo is the same for every footer, whatever its
     * text.
     */
    public Drawable getFooterIcon(Context context) {
        return ContextCompat.getDrawable(context, R.drawable.f1_source_logo);
    }
}
