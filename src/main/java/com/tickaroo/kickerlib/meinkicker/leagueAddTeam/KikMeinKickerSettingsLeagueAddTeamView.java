package com.tickaroo.kickerlib.meinkicker.leagueAddTeam;

import com.tickaroo.kickerlib.core.model.league.KikLeagueWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * Shows the teams of a league, one of which the user adds to "Mein Kicker".
 */
public interface KikMeinKickerSettingsLeagueAddTeamView extends TikMvpView<KikLeagueWrapper> {
}
