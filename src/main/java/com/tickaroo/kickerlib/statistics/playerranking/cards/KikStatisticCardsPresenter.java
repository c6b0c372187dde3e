/*
 * Starts the card ranking load for a league, or for one team in a league, in a given season: each
 * method builds the matching request from the shared request factory and passes it to load from
 * KikStatisticBasePresenter, which sets this presenter as owner and hands the request on to
 * loadData.
 */
package com.tickaroo.kickerlib.statistics.playerranking.cards;

import android.content.Context;

import com.tickaroo.kickerlib.statistics.playerranking.KikStatisticBasePresenter;
import com.tickaroo.kickerlib.statistics.playerranking.model.KikStatisticsModel;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.io.UnsupportedEncodingException;

/**
 * Loads the card rankings (yellow, yellow-red, red) of a league or a team.
 */
public class KikStatisticCardsPresenter extends KikStatisticBasePresenter {

    public KikStatisticCardsPresenter(Injector injector, TikMvpView<KikStatisticsModel> view) {
        super(injector, view);
    }

    public void loadLeagueCardRankingData(Context context, String leagueId, String seasonId, boolean contentPresent) throws UnsupportedEncodingException {
        load(requests.getCardRankingLeagueRequest(context, leagueId, seasonId), contentPresent);
    }

    public void loadTeamCardRankingData(Context context, String leagueId, String seasonId, String teamId, boolean contentPresent) throws UnsupportedEncodingException {
        // The factory takes teamId before seasonId, the reverse of this method's parameter order.
        load(requests.getCardRankingTeamRequest(context, leagueId, teamId, seasonId), contentPresent);
    }
}
