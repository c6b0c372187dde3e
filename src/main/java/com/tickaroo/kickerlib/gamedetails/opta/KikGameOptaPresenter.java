/*
 * Presenter that loads a match's info by id for the statistics view, and leaves it to the base
 * HTTP presenter to deliver the wrapper.
 */
package com.tickaroo.kickerlib.gamedetails.opta;

import android.content.Context;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.tiklib.dagger.Injector;
import java.io.UnsupportedEncodingException;

/**
 * Loads the statistics (opta values) of a match for the {@link KikGameOptaView}.
 */
public class KikGameOptaPresenter extends KikBaseHttpPresenter<KikGameOptaView, KikMatchWrapper> {

    public KikGameOptaPresenter(Injector injector, KikGameOptaView view) {
        super(injector, view);
    }

    public void loadOptaData(Context context, String matchId, boolean pullToRefresh) throws UnsupportedEncodingException {
        // pullToRefresh is passed through unchanged, and an encoding exception reaches the caller.
        loadOwn(requests.getMatchInfo(context, matchId), pullToRefresh);
    }
}
