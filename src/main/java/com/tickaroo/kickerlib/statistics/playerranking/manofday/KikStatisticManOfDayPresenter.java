/*
 * Starts the man-of-the-day load for one team and season, passing the request built by the shared
 * factory to load from KikStatisticBasePresenter.
 */
package com.tickaroo.kickerlib.statistics.playerranking.manofday;

import android.content.Context;

import com.tickaroo.kickerlib.statistics.playerranking.KikStatisticBasePresenter;
import com.tickaroo.kickerlib.statistics.playerranking.model.KikStatisticsModel;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.io.UnsupportedEncodingException;

/**
 * Loads how often the players of a team were man of the day.
 */
public class KikStatisticManOfDayPresenter extends KikStatisticBasePresenter {

    public KikStatisticManOfDayPresenter(Injector injector, TikMvpView<KikStatisticsModel> view) {
        super(injector, view);
    }

    public void loadManOfDayTeamData(Context context, String leagueId, String seasonId, String teamId, boolean contentPresent) throws UnsupportedEncodingException {
        // Built from teamId and seasonId with null as the last argument; a null result still goes
        // to loadData, only without an owner being set.
        load(requests.getManOfTheDayTeamRequest(context, teamId, seasonId, null), contentPresent);
    }
}
