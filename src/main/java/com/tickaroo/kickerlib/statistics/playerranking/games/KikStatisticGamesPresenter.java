/*
 * Starts the load of the games played by a team's players in a league season, passing the
 * factory's request to load from KikStatisticBasePresenter.
 */
package com.tickaroo.kickerlib.statistics.playerranking.games;

import android.content.Context;

import com.tickaroo.kickerlib.statistics.playerranking.KikStatisticBasePresenter;
import com.tickaroo.kickerlib.statistics.playerranking.model.KikStatisticsModel;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.io.UnsupportedEncodingException;

/**
 * Loads the games played by the players of a team.
 */
public class KikStatisticGamesPresenter extends KikStatisticBasePresenter {

    public KikStatisticGamesPresenter(Injector injector, TikMvpView<KikStatisticsModel> view) {
        super(injector, view);
    }

    public void loadGamesTeamData(Context context, String leagueId, String seasonId, String teamId, boolean contentPresent) throws UnsupportedEncodingException {
        // The factory wants teamId before seasonId, the reverse of this method's parameters.
        load(requests.getGamesTeamRequest(context, leagueId, teamId, seasonId), contentPresent);
    }
}
