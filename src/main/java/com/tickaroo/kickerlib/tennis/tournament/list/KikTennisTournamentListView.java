package com.tickaroo.kickerlib.tennis.tournament.list;

import com.tickaroo.kickerlib.core.model.tennis.KikTennisTournamentWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * Shows the tennis tournaments (opt picks the tour).
 */
public interface KikTennisTournamentListView extends TikMvpView<KikTennisTournamentWrapper> {
}
