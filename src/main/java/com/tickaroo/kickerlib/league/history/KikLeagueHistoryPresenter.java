/*
 * Loads the past seasons of one league: the request is built from the league id and passed, with
 * the refresh flag, to the base class's loadOwn, which handles the response.
 */
package com.tickaroo.kickerlib.league.history;

import android.content.Context;
import com.tickaroo.kickerlib.core.model.league.KikSeasonsWrapper;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.tiklib.dagger.Injector;
import java.io.UnsupportedEncodingException;

/**
 * Loads the past seasons of a league for the {@link KikLeagueHistoryView}.
 */
public class KikLeagueHistoryPresenter extends KikBaseHttpPresenter<KikLeagueHistoryView, KikSeasonsWrapper> {

    public KikLeagueHistoryPresenter(Injector injector, KikLeagueHistoryView view) {
        super(injector, view);
    }

    /**
     * An UnsupportedEncodingException from building the request is passed on to the caller, and
     * nothing is loaded.
     */
    public void loadSeasonsData(Context context, String leagueId, boolean pullToRefresh) throws UnsupportedEncodingException {
        loadOwn(requests.getSeasons(context, leagueId), pullToRefresh);
    }
}
