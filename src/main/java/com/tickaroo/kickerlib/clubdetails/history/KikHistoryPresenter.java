/*
 * Builds the history request for one team and hands it to the inherited loading, which delivers
 * the seasons wrapper to the view; no result handling is overridden here.
 */
package com.tickaroo.kickerlib.clubdetails.history;

import android.content.Context;
import com.tickaroo.kickerlib.core.model.history.KikHistorySeasonsWrapper;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.tiklib.dagger.Injector;
import java.io.UnsupportedEncodingException;

/**
 * Loads the past seasons of a club for the {@link KikHistoryView}.
 */
public class KikHistoryPresenter extends KikBaseHttpPresenter<KikHistoryView, KikHistorySeasonsWrapper> {

    public KikHistoryPresenter(Injector injector, KikHistoryView view) {
        super(injector, view);
    }

    /**
     * An encoding error while the request is built propagates to the caller.
     */
    public void loadHistorySeasonsData(Context context, String teamId, boolean pullToRefresh) throws UnsupportedEncodingException {
        loadOffered(requests.getTeamHistory(context, teamId), pullToRefresh);
    }
}
