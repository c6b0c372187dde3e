package com.tickaroo.kickerlib.tennis.tournament.info;

import com.tickaroo.kickerlib.core.model.tennis.KikTennisTournamentInfoWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * Shows the information on a tennis tournament.
 */
public interface KikTennisTournamentInfoView extends TikMvpView<KikTennisTournamentInfoWrapper> {
}
