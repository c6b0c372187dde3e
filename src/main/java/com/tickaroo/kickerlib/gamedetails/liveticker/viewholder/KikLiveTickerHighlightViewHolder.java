package com.tickaroo.kickerlib.gamedetails.liveticker.viewholder;

import android.view.View;

/**
 * A highlighted live-ticker event: bound like a player event, shown on the highlight row.
 */
public class KikLiveTickerHighlightViewHolder extends KikLiveTickerPlayerViewHolder {

    public KikLiveTickerHighlightViewHolder(View v) {
        super(v);
    }
}
