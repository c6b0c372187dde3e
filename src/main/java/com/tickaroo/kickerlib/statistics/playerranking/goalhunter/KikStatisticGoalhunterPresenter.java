package com.tickaroo.kickerlib.statistics.playerranking.goalhunter;

import android.content.Context;

import com.hannesdorfmann.httpkit.request.HttpGetRequest;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.statistics.playerranking.model.KikStatisticsModel;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.io.UnsupportedEncodingException;

/**
 * Loads the goal getter rankings of a league or a team.
 */
public class KikStatisticGoalhunterPresenter extends KikBaseHttpPresenter<TikMvpView<KikStatisticsModel>, KikStatisticsModel> {

    public KikStatisticGoalhunterPresenter(Injector injector, TikMvpView<KikStatisticsModel> view) {
        super(injector, view);
    }

    public void loadGoalGetterLeagueRanking(Context context, String leagueId, String seasonId, boolean contentPresent) throws UnsupportedEncodingException {
        HttpGetRequest request = requests.getGoalGetterLeagueRequest(context, leagueId, seasonId);
        // feeds that do not offer the ranking give no request
        if (request != null) {
            request.setOwner(this);
        }
        loadData(request, contentPresent);
    }

    public void loadGoalGetterTeamRanking(Context context, String leagueId, String seasonId, String teamId, boolean contentPresent) throws UnsupportedEncodingException {
        HttpGetRequest request = requests.getGoalGetterTeamRequest(context, leagueId, teamId, seasonId);
        // feeds that do not offer the ranking give no request
        if (request != null) {
            request.setOwner(this);
        }
        loadData(request, contentPresent);
    }
}
