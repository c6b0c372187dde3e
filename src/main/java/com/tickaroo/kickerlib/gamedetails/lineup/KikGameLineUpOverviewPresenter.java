/*
 * Presenter that loads a match's line-up by id. The view type is a type parameter, so any subtype
 * of KikGameLineUpOverviewView can share this loading.
 */
package com.tickaroo.kickerlib.gamedetails.lineup;

import android.content.Context;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.tiklib.dagger.Injector;
import java.io.UnsupportedEncodingException;

/**
 * Loads the line-ups of a match on the pitch for the {@link KikGameLineUpOverviewView}.
 */
public class KikGameLineUpOverviewPresenter<V extends KikGameLineUpOverviewView> extends KikBaseHttpPresenter<V, KikMatchWrapper> {

    public KikGameLineUpOverviewPresenter(Injector injector, V view) {
        super(injector, view);
    }

    public void loadLineUpData(Context context, String matchId, boolean pullToRefresh) throws UnsupportedEncodingException {
        // This uses the line-up request, not the match info request. pullToRefresh is passed
        // through, and an encoding exception reaches the caller.
        loadOwn(requests.getMatchLineup(context, matchId), pullToRefresh);
    }
}
