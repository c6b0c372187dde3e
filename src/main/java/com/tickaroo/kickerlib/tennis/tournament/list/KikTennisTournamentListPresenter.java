/*
 * Starts the tournament list request for the tour that opt picks through the base presenter's
 * loadOwn and passes pullToRefresh along. The UnsupportedEncodingException this method declares
 * goes to its caller.
 */
package com.tickaroo.kickerlib.tennis.tournament.list;

import android.content.Context;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisTournamentWrapper;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.tiklib.dagger.Injector;
import java.io.UnsupportedEncodingException;

/**
 * Loads the tennis tournaments (opt picks the tour) for the {@link KikTennisTournamentListView}.
 */
public class KikTennisTournamentListPresenter extends KikBaseHttpPresenter<KikTennisTournamentListView, KikTennisTournamentWrapper> {

    public KikTennisTournamentListPresenter(Injector injector, KikTennisTournamentListView view) {
        super(injector, view);
    }

    public void loadTournamentListData(Context context, String opt, boolean pullToRefresh) throws UnsupportedEncodingException {
        loadOwn(requests.getTennisTournamentList(context, opt), pullToRefresh);
    }
}
