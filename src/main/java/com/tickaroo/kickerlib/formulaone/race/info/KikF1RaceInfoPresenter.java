/*
 * Loads a race's information through the shared HTTP presenter and hands it to its view.
 */
package com.tickaroo.kickerlib.formulaone.race.info;

import android.content.Context;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1RaceInfo;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.tiklib.dagger.Injector;
import java.io.UnsupportedEncodingException;

/**
 * Loads the information on a formula one race (track, times) for the {@link KikF1RaceInfoView}.
 */
public class KikF1RaceInfoPresenter extends KikBaseHttpPresenter<KikF1RaceInfoView, KikF1RaceInfo> {

    public KikF1RaceInfoPresenter(Injector injector, KikF1RaceInfoView view) {
        super(injector, view);
    }

    /**
     * loadOwn runs the race-info request for raceId; the encoding exception is not caught here but
     * goes to the caller.
     */
    public void loadRaceInfoData(Context context, String raceId, boolean pullToRefresh) throws UnsupportedEncodingException {
        loadOwn(requests.getRaceInfos(context, raceId), pullToRefresh);
    }
}
