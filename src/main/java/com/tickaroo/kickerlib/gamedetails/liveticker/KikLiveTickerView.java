package com.tickaroo.kickerlib.gamedetails.liveticker;

import com.tickaroo.kickerlib.model.livecenter.KikLiveTickerItem;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.util.List;

/**
 * Shows the live ticker of a match.
 */
public interface KikLiveTickerView extends TikMvpView<KikMatchWrapper> {

    /**
     * @param items the ticker rows: the header, then the events, newest first
     */
    void setLiveTickerData(KikMatch match, List<KikLiveTickerItem> items);

    /**
     * A newer state of a match arrived (live update).
     */
    void onMatchUpdated(KikMatch match);
}
