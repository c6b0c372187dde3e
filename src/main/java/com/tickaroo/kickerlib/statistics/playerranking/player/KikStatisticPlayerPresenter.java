/*
 * Turns a league-wide or a team-specific player ranking into a request and hands it to the
 * inherited load method; each method only builds the request and forwards contentPresent
 * unchanged.
 */
package com.tickaroo.kickerlib.statistics.playerranking.player;

import android.content.Context;

import com.tickaroo.kickerlib.statistics.playerranking.KikStatisticBasePresenter;
import com.tickaroo.kickerlib.statistics.playerranking.model.KikStatisticsModel;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.io.UnsupportedEncodingException;

/**
 * Loads the player rankings (grades) of a league or a team.
 */
public class KikStatisticPlayerPresenter extends KikStatisticBasePresenter {

    public KikStatisticPlayerPresenter(Injector injector, TikMvpView<KikStatisticsModel> view) {
        super(injector, view);
    }

    /**
     * The league request needs no team id, so the season id follows the league id here just as it
     * does in the signature.
     */
    public void loadPlayerRankingLeagueData(Context context, String leagueId, String seasonId, boolean contentPresent) throws UnsupportedEncodingException {
        load(requests.getPlayerRankingLeagueRequest(context, leagueId, seasonId), contentPresent);
    }

    /**
     * The team id goes in before the season id, unlike this method's own parameter order.
     */
    public void loadPlayerRankingTeamData(Context context, String leagueId, String seasonId, String teamId, boolean contentPresent) throws UnsupportedEncodingException {
        load(requests.getPlayerRankingTeamRequest(context, leagueId, teamId, seasonId), contentPresent);
    }
}
