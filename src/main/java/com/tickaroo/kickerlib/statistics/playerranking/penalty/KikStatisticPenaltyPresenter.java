/*
 * Builds the team penalty request and hands it to the inherited load method, passing
 * contentPresent through unchanged; the view given at construction goes to the base presenter.
 */
package com.tickaroo.kickerlib.statistics.playerranking.penalty;

import android.content.Context;

import com.tickaroo.kickerlib.statistics.playerranking.KikStatisticBasePresenter;
import com.tickaroo.kickerlib.statistics.playerranking.model.KikStatisticsModel;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.io.UnsupportedEncodingException;

/**
 * Loads the penalties of the players of a team.
 */
public class KikStatisticPenaltyPresenter extends KikStatisticBasePresenter {

    public KikStatisticPenaltyPresenter(Injector injector, TikMvpView<KikStatisticsModel> view) {
        super(injector, view);
    }

    /**
     * The request builder is called with the team id before the season id, the reverse of this
     * method's own parameter order. Any UnsupportedEncodingException goes to the caller.
     */
    public void loadPenaltyTeamData(Context context, String leagueId, String seasonId, String teamId, boolean contentPresent) throws UnsupportedEncodingException {
        load(requests.getPenaltyTeamRequest(context, leagueId, teamId, seasonId), contentPresent);
    }
}
