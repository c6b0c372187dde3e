/*
 * Starts the tournament info request, built from the context and tournament id, through the base
 * presenter's loadOwn and passes pullToRefresh along. The UnsupportedEncodingException this method
 * declares goes to its caller, which shows it as an error.
 */
package com.tickaroo.kickerlib.tennis.tournament.info;

import android.content.Context;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisTournamentInfoWrapper;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.tiklib.dagger.Injector;
import java.io.UnsupportedEncodingException;

/**
 * Loads the information on a tennis tournament for the {@link KikTennisTournamentInfoView}.
 */
public class KikTennisTournamentInfoPresenter extends KikBaseHttpPresenter<KikTennisTournamentInfoView, KikTennisTournamentInfoWrapper> {

    public KikTennisTournamentInfoPresenter(Injector injector, KikTennisTournamentInfoView view) {
        super(injector, view);
    }

    public void loadTournamentInfoData(Context context, String tournamentId, boolean pullToRefresh) throws UnsupportedEncodingException {
        loadOwn(requests.getTennisTournamentInfo(context, tournamentId), pullToRefresh);
    }
}
