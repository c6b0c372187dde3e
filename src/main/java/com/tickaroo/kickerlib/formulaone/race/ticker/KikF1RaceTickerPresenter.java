package com.tickaroo.kickerlib.formulaone.race.ticker;

import android.content.Context;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1TickerList;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.tiklib.dagger.Injector;
import java.io.UnsupportedEncodingException;

/**
 * Loads the live ticker of a session of a formula one race for the {@link KikF1RaceTickerView}.
 */
public class KikF1RaceTickerPresenter extends KikBaseHttpPresenter<KikF1RaceTickerView, KikF1TickerList> {

    public KikF1RaceTickerPresenter(Injector injector, KikF1RaceTickerView view) {
        super(injector, view);
    }

    public void loadRaceTickerData(Context context, String raceId, String sessionId, boolean pullToRefresh) throws UnsupportedEncodingException {
        loadOwn(requests.getRaceTicker(context, raceId, sessionId), pullToRefresh);
    }
}
