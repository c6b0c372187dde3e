/*
 * Turns a league-wide or a team-specific scorer ranking into a request and hands it to the
 * inherited load method; both methods only build the request and forward contentPresent as given.
 */
package com.tickaroo.kickerlib.statistics.playerranking.scorer;

import android.content.Context;

import com.tickaroo.kickerlib.statistics.playerranking.KikStatisticBasePresenter;
import com.tickaroo.kickerlib.statistics.playerranking.model.KikStatisticsModel;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.io.UnsupportedEncodingException;

/**
 * Loads the scorer rankings of a league or a team.
 */
public class KikStatisticScorerPresenter extends KikStatisticBasePresenter {

    public KikStatisticScorerPresenter(Injector injector, TikMvpView<KikStatisticsModel> view) {
        super(injector, view);
    }

    /**
     * The league request takes no team id; the league id and season id keep the order of this
     * method's parameters.
     */
    public void loadScorerRankingLeagueData(Context context, String leagueId, String seasonId, boolean contentPresent) throws UnsupportedEncodingException {
        load(requests.getScorerRankingLeagueRequest(context, leagueId, seasonId), contentPresent);
    }

    /**
     * Here the team id is passed before the season id, the reverse of the parameter order of this
     * method.
     */
    public void loadScorerRankingTeamData(Context context, String leagueId, String seasonId, String teamId, boolean contentPresent) throws UnsupportedEncodingException {
        load(requests.getScorerRankingTeamRequest(context, leagueId, teamId, seasonId), contentPresent);
    }
}
