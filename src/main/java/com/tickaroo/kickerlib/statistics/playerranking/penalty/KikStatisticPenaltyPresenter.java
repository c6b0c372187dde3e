package com.tickaroo.kickerlib.statistics.playerranking.penalty;

import android.content.Context;

import com.hannesdorfmann.httpkit.request.HttpGetRequest;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.statistics.playerranking.model.KikStatisticsModel;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.io.UnsupportedEncodingException;

/**
 * Loads the penalties of the players of a team.
 */
public class KikStatisticPenaltyPresenter extends KikBaseHttpPresenter<TikMvpView<KikStatisticsModel>, KikStatisticsModel> {

    public KikStatisticPenaltyPresenter(Injector injector, TikMvpView<KikStatisticsModel> view) {
        super(injector, view);
    }

    public void loadPenaltyTeamData(Context context, String leagueId, String seasonId, String teamId, boolean contentPresent) throws UnsupportedEncodingException {
        HttpGetRequest request = requests.getPenaltyTeamRequest(context, leagueId, teamId, seasonId);
        // feeds that do not offer the ranking give no request
        if (request != null) {
            request.setOwner(this);
        }
        loadData(request, contentPresent);
    }
}
