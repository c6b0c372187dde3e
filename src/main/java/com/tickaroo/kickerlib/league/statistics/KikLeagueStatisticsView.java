package com.tickaroo.kickerlib.league.statistics;

import com.tickaroo.kickerlib.core.model.league.KikStatisticsWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * Shows the statistics of a league or of a team in a league.
 */
public interface KikLeagueStatisticsView extends TikMvpView<KikStatisticsWrapper> {
}
