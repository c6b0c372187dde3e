package com.tickaroo.kickerlib.gamedetails;

import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * The game details screen: the match head and the tabs (info, preview, ticker, line-up, ...).
 */
public interface KikGameDetailsView extends TikMvpView<KikMatchWrapper> {

    /**
     * A newer state of a match arrived (live update); the view merges it if it is its match.
     */
    void onMatchUpdated(KikMatch match);
}
