package com.tickaroo.kickerlib.statistics.playerranking.scorer;

import android.content.Context;

import com.hannesdorfmann.httpkit.request.HttpGetRequest;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.statistics.playerranking.model.KikStatisticsModel;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.io.UnsupportedEncodingException;

/**
 * Loads the scorer rankings of a league or a team.
 */
public class KikStatisticScorerPresenter extends KikBaseHttpPresenter<TikMvpView<KikStatisticsModel>, KikStatisticsModel> {

    public KikStatisticScorerPresenter(Injector injector, TikMvpView<KikStatisticsModel> view) {
        super(injector, view);
    }

    public void loadScorerRankingLeagueData(Context context, String leagueId, String seasonId, boolean contentPresent) throws UnsupportedEncodingException {
        HttpGetRequest request = requests.getScorerRankingLeagueRequest(context, leagueId, seasonId);
        // feeds that do not offer the ranking give no request
        if (request != null) {
            request.setOwner(this);
        }
        loadData(request, contentPresent);
    }

    public void loadScorerRankingTeamData(Context context, String leagueId, String seasonId, String teamId, boolean contentPresent) throws UnsupportedEncodingException {
        HttpGetRequest request = requests.getScorerRankingTeamRequest(context, leagueId, teamId, seasonId);
        // feeds that do not offer the ranking give no request
        if (request != null) {
            request.setOwner(this);
        }
        loadData(request, contentPresent);
    }
}
