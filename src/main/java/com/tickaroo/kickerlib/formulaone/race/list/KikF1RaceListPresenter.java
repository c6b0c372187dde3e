/*
 * Loads the season's race list through the shared HTTP presenter and hands it to its view.
 */
package com.tickaroo.kickerlib.formulaone.race.list;

import android.content.Context;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1RaceWrapper;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.tiklib.dagger.Injector;
import java.io.UnsupportedEncodingException;

/**
 * Loads the races of the formula one season for the {@link KikF1RaceListView}.
 */
public class KikF1RaceListPresenter extends KikBaseHttpPresenter<KikF1RaceListView, KikF1RaceWrapper> {

    public KikF1RaceListPresenter(Injector injector, KikF1RaceListView view) {
        super(injector, view);
    }

    /**
     * The request needs only the context; pullToRefresh is passed on and the encoding exception
     * goes to the caller.
     */
    public void loadRaceListData(Context context, boolean pullToRefresh) throws UnsupportedEncodingException {
        loadOwn(requests.getRaceList(context), pullToRefresh);
    }
}
