/*
 * Builds the league team metadata request for a league and season and loads it through loadOffered
 * with the caller's pull-to-refresh flag.
 */
package com.tickaroo.kickerlib.league.clubs;

import android.content.Context;
import com.tickaroo.kickerlib.core.model.league.KikLeagueWrapper;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.tiklib.dagger.Injector;
import java.io.UnsupportedEncodingException;

/**
 * Loads the clubs of a league for the {@link KikLeagueClubsView}.
 */
public class KikLeagueClubsPresenter extends KikBaseHttpPresenter<KikLeagueClubsView, KikLeagueWrapper> {

    public KikLeagueClubsPresenter(Injector injector, KikLeagueClubsView view) {
        super(injector, view);
    }

    public void loadClubsData(Context context, String leagueId, String seasonId, boolean pullToRefresh) throws UnsupportedEncodingException {
        // The fourth argument of getLeagueTeamMetaData is always null here; only the league and
        // season come from the caller.
        loadOffered(requests.getLeagueTeamMetaData(context, leagueId, seasonId, null), pullToRefresh);
    }
}
