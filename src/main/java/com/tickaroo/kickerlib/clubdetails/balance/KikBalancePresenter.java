package com.tickaroo.kickerlib.clubdetails.balance;

import android.content.Context;

import com.hannesdorfmann.httpkit.request.HttpGetRequest;
import com.tickaroo.kickerlib.clubdetails.balance.model.KikBalanceWrapper;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.tiklib.dagger.Injector;

import java.io.UnsupportedEncodingException;

/**
 * Loads the balance of a team for the {@link KikBalanceView}.
 */
public class KikBalancePresenter extends KikBaseHttpPresenter<KikBalanceView, KikBalanceWrapper> {

    public KikBalancePresenter(Injector injector, KikBalanceView view) {
        super(injector, view);
    }

    public void loadBalanceData(Context context, String teamId, String leagueId, String seasonId, boolean pullToRefresh)
            throws UnsupportedEncodingException {
        // the team balance feed is keyed by the team and the season; it needs no access token
        HttpGetRequest request = requests.getTeamBalance(context, teamId, null, seasonId);
        // feeds that do not offer the balance give no request
        if (request != null) {
            request.setOwner(this);
        }
        loadData(request, pullToRefresh);
    }
}
