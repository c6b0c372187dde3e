/*
 * Presenter that loads a match's line-up by id for the list view, and leaves it to the base HTTP
 * presenter to deliver the wrapper.
 */
package com.tickaroo.kickerlib.gamedetails.lineup.single;

import android.content.Context;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.tiklib.dagger.Injector;
import java.io.UnsupportedEncodingException;

/**
 * Loads the line-up of a match as a list for the {@link KikGameSingleLineupView}.
 */
public class KikGameSingleLineupPresenter extends KikBaseHttpPresenter<KikGameSingleLineupView, KikMatchWrapper> {

    public KikGameSingleLineupPresenter(Injector injector, KikGameSingleLineupView view) {
        super(injector, view);
    }

    public void loadSingleLineupData(Context context, String matchId, boolean pullToRefresh) throws UnsupportedEncodingException {
        // pullToRefresh goes to loadOwn unchanged, and an encoding failure while building the
        // request reaches the caller.
        loadOwn(requests.getMatchLineup(context, matchId), pullToRefresh);
    }
}
