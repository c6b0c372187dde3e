/*
 * Loads league-wide or per-team statistics. Both public methods build their request and pass it
 * through load, which sets this presenter as owner and hands the request, with the refresh flag,
 * to the base class's loadData.
 */
package com.tickaroo.kickerlib.league.statistics;

import android.content.Context;

import com.hannesdorfmann.httpkit.request.HttpGetRequest;
import com.tickaroo.kickerlib.core.model.league.KikStatisticsWrapper;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.tiklib.dagger.Injector;

import java.io.UnsupportedEncodingException;

/**
 * Loads the statistics of a league or of a team in a league.
 */
public class KikLeagueStatisticsPresenter<V extends KikLeagueStatisticsView> extends KikBaseHttpPresenter<V, KikStatisticsWrapper> {

    public KikLeagueStatisticsPresenter(Injector injector, V view) {
        super(injector, view);
    }

    public void loadLeagueStatisticsData(Context context, String leagueId, String seasonId, boolean pullToRefresh)
            throws UnsupportedEncodingException {
        load(requests.getStatisticsLeagueRequest(context, leagueId, seasonId), pullToRefresh);
    }

    public void loadTeamStatisticsData(Context context, String teamId, String leagueId, String seasonId, boolean pullToRefresh)
            throws UnsupportedEncodingException {
        // The request builder takes the league id before the team id, the reverse of this method's
        // parameter order.
        load(requests.getStatisticsTeamRequest(context, leagueId, teamId, seasonId), pullToRefresh);
    }

    private void load(HttpGetRequest request, boolean pullToRefresh) {
        // feeds that do not offer the statistics give no request
        if (request != null) {
            // Only a real request can be given an owner; a null request goes to loadData
            // unchanged.
            request.setOwner(this);
        }
        loadData(request, pullToRefresh);
    }
}
