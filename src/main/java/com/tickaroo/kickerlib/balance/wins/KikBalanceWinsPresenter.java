/*
 * Loads a team's highest wins or defeats in a league, choosing the home or away feed by a flag.
 * The matches wrapper goes to the view unchanged.
 */
package com.tickaroo.kickerlib.balance.wins;

import android.content.Context;

import com.hannesdorfmann.httpkit.request.HttpGetRequest;
import com.tickaroo.kickerlib.core.model.match.KikMatchesWrapper;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.io.UnsupportedEncodingException;

/**
 * Loads the highest wins or defeats of a team in a league, at home or away.
 */
public class KikBalanceWinsPresenter extends KikBaseHttpPresenter<TikMvpView<KikMatchesWrapper>, KikMatchesWrapper> {

    public KikBalanceWinsPresenter(Injector injector, TikMvpView<KikMatchesWrapper> view) {
        super(injector, view);
    }

    public void loadWonGamesData(Context context, String teamId, String leagueId, boolean pullToRefresh, boolean home)
            throws UnsupportedEncodingException {
        // With home true the home-wins request is used, otherwise the away-wins request.
        load(home ? requests.getHomeWins(context, leagueId, teamId) : requests.getAwayWins(context, leagueId, teamId),
                pullToRefresh);
    }

    public void loadLostGamesData(Context context, String teamId, String leagueId, boolean pullToRefresh, boolean home)
            throws UnsupportedEncodingException {
        // Uses the same home or away choice as loadWonGamesData, but for the defeat feeds.
        load(home ? requests.getHomeLosts(context, leagueId, teamId) : requests.getAwayLosts(context, leagueId, teamId),
                pullToRefresh);
    }

    /**
     * Both loaders share this method, so every request is tagged the same way before it is loaded.
     */
    private void load(HttpGetRequest request, boolean pullToRefresh) {
        // feeds that do not offer the list give no request
        if (request != null) {
            request.setOwner(this);
        }
        // A null request skips the owner tag but is still handed to loadData.
        loadData(request, pullToRefresh);
    }
}
