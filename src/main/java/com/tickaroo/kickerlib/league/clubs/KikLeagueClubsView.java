package com.tickaroo.kickerlib.league.clubs;

import com.tickaroo.kickerlib.core.model.league.KikLeagueWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * Shows the clubs of a league.
 */
public interface KikLeagueClubsView extends TikMvpView<KikLeagueWrapper> {
}
