/*
 * Presenter that loads a match's info by match id for the history view, and leaves it to the base
 * HTTP presenter to deliver the wrapper.
 */
package com.tickaroo.kickerlib.gamedetails.history;

import android.content.Context;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.tiklib.dagger.Injector;
import java.io.UnsupportedEncodingException;

/**
 * Loads the past matches of the two teams of a match for the {@link KikGameDetailsHistoryView}.
 */
public class KikGameDetailsHistoryPresenter extends KikBaseHttpPresenter<KikGameDetailsHistoryView, KikMatchWrapper> {

    public KikGameDetailsHistoryPresenter(Injector injector, KikGameDetailsHistoryView view) {
        super(injector, view);
    }

    public void loadHistoryData(Context context, String matchId, boolean pullToRefresh) throws UnsupportedEncodingException {
        // pullToRefresh goes to loadOwn unchanged, and an encoding failure while building the
        // request reaches the caller.
        loadOwn(requests.getMatchInfo(context, matchId), pullToRefresh);
    }
}
