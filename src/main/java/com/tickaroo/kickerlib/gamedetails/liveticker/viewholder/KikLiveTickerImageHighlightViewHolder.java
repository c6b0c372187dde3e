package com.tickaroo.kickerlib.gamedetails.liveticker.viewholder;

import android.view.View;

/**
 * A highlighted live-ticker event with an image: bound like an image event, shown on the highlight
 * row.
 */
public class KikLiveTickerImageHighlightViewHolder extends KikLiveTickerImageViewHolder {

    public KikLiveTickerImageHighlightViewHolder(View v) {
        super(v);
    }
}
