/*
 * Starts the eleven-of-the-day load for one team and season, passing the request built by the
 * shared factory to load from KikStatisticBasePresenter.
 */
package com.tickaroo.kickerlib.statistics.playerranking.elevenofday;

import android.content.Context;

import com.tickaroo.kickerlib.statistics.playerranking.KikStatisticBasePresenter;
import com.tickaroo.kickerlib.statistics.playerranking.model.KikStatisticsModel;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.io.UnsupportedEncodingException;

/**
 * Loads how often the players of a team were in the eleven of the day.
 */
public class KikStatisticElevenOfDayPresenter extends KikStatisticBasePresenter {

    public KikStatisticElevenOfDayPresenter(Injector injector, TikMvpView<KikStatisticsModel> view) {
        super(injector, view);
    }

    public void loadElevenOfDayData(Context context, String leagueId, String teamId, String seasonId, boolean contentPresent) throws UnsupportedEncodingException {
        // Built from teamId and seasonId with null as the last factory argument; a null result
        // still goes on to loadData, only without an owner being set.
        load(requests.getElevenOfTheDayTeamRequest(context, teamId, seasonId, null), contentPresent);
    }
}
