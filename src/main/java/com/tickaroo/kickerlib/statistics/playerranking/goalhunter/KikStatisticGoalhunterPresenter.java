/*
 * Starts the goal getter ranking load for a whole league or for one team of it in a given season;
 * both methods build the request from the shared factory and hand it to load from
 * KikStatisticBasePresenter, which sets this presenter as owner of a non-null request before
 * passing it to loadData.
 */
package com.tickaroo.kickerlib.statistics.playerranking.goalhunter;

import android.content.Context;

import com.tickaroo.kickerlib.statistics.playerranking.KikStatisticBasePresenter;
import com.tickaroo.kickerlib.statistics.playerranking.model.KikStatisticsModel;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.io.UnsupportedEncodingException;

/**
 * Loads the goal getter rankings of a league or a team.
 */
public class KikStatisticGoalhunterPresenter extends KikStatisticBasePresenter {

    public KikStatisticGoalhunterPresenter(Injector injector, TikMvpView<KikStatisticsModel> view) {
        super(injector, view);
    }

    public void loadGoalGetterLeagueRanking(Context context, String leagueId, String seasonId, boolean contentPresent) throws UnsupportedEncodingException {
        load(requests.getGoalGetterLeagueRequest(context, leagueId, seasonId), contentPresent);
    }

    public void loadGoalGetterTeamRanking(Context context, String leagueId, String seasonId, String teamId, boolean contentPresent) throws UnsupportedEncodingException {
        // The factory's order puts teamId before seasonId, unlike this method's parameters.
        load(requests.getGoalGetterTeamRequest(context, leagueId, teamId, seasonId), contentPresent);
    }
}
