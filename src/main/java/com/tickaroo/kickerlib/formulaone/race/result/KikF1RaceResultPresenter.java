/*
 * Loads the result of one race session through the shared HTTP presenter and hands it to its view.
 */
package com.tickaroo.kickerlib.formulaone.race.result;

import android.content.Context;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1RaceResults;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.tiklib.dagger.Injector;
import java.io.UnsupportedEncodingException;

/**
 * Loads the result of a session of a formula one race for the {@link KikF1RaceResultView}.
 */
public class KikF1RaceResultPresenter extends KikBaseHttpPresenter<KikF1RaceResultView, KikF1RaceResults> {

    public KikF1RaceResultPresenter(Injector injector, KikF1RaceResultView view) {
        super(injector, view);
    }

    /**
     * The request is built from both raceId and sessionId; the encoding exception goes to the
     * caller.
     */
    public void loadRaceResultData(Context context, String raceId, String sessionId, boolean pullToRefresh) throws UnsupportedEncodingException {
        loadOwn(requests.getRaceResults(context, raceId, sessionId), pullToRefresh);
    }
}
