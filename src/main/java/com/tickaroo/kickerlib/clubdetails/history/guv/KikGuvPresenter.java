package com.tickaroo.kickerlib.clubdetails.history.guv;

import android.content.Context;
import com.tickaroo.kickerlib.core.model.match.KikMatchesWrapper;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.tiklib.dagger.Injector;
import java.io.UnsupportedEncodingException;

/**
 * Loads the matches (won, drawn, lost) of a club in a past season for the {@link KikGuvView}.
 */
public class KikGuvPresenter extends KikBaseHttpPresenter<KikGuvView, KikMatchesWrapper> {

    public KikGuvPresenter(Injector injector, KikGuvView view) {
        super(injector, view);
    }

    public void loadGUVData(Context context, String teamId, String leagueId, String seasonId, boolean pullToRefresh) throws UnsupportedEncodingException {
        loadOffered(requests.getGUVStatistics(context, leagueId, teamId, seasonId), pullToRefresh);
    }
}
