package com.tickaroo.kickerlib.league.history;

import com.tickaroo.kickerlib.core.model.league.KikSeasonsWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * Shows the past seasons of a league.
 */
public interface KikLeagueHistoryView extends TikMvpView<KikSeasonsWrapper> {
}
