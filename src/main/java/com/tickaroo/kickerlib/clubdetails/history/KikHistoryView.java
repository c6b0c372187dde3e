package com.tickaroo.kickerlib.clubdetails.history;

import com.tickaroo.kickerlib.core.model.history.KikHistorySeason;
import com.tickaroo.kickerlib.core.model.history.KikHistorySeasonsWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * Shows the past seasons of a club.
 */
public interface KikHistoryView extends TikMvpView<KikHistorySeasonsWrapper> {

    /**
     * A season of the list was clicked.
     */
    void onSeasonClicked(KikHistorySeason historySeason);
}
