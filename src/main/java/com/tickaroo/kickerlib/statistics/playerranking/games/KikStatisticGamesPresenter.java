package com.tickaroo.kickerlib.statistics.playerranking.games;

import android.content.Context;

import com.hannesdorfmann.httpkit.request.HttpGetRequest;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.statistics.playerranking.model.KikStatisticsModel;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.io.UnsupportedEncodingException;

/**
 * Loads the games played by the players of a team.
 */
public class KikStatisticGamesPresenter extends KikBaseHttpPresenter<TikMvpView<KikStatisticsModel>, KikStatisticsModel> {

    public KikStatisticGamesPresenter(Injector injector, TikMvpView<KikStatisticsModel> view) {
        super(injector, view);
    }

    public void loadGamesTeamData(Context context, String leagueId, String seasonId, String teamId, boolean contentPresent) throws UnsupportedEncodingException {
        HttpGetRequest request = requests.getGamesTeamRequest(context, leagueId, teamId, seasonId);
        // feeds that do not offer the ranking give no request
        if (request != null) {
            request.setOwner(this);
        }
        loadData(request, contentPresent);
    }
}
