/*
 * Loads the season's driver standings through the shared HTTP presenter and hands them to its
 * view.
 */
package com.tickaroo.kickerlib.formulaone.driver.ranking;

import android.content.Context;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1Ranking;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.tiklib.dagger.Injector;
import java.io.UnsupportedEncodingException;

/**
 * Loads the drivers' standings of the formula one season for the {@link KikF1DriverRankingView}.
 */
public class KikF1DriverRankingPresenter extends KikBaseHttpPresenter<KikF1DriverRankingView, KikF1Ranking> {

    public KikF1DriverRankingPresenter(Injector injector, KikF1DriverRankingView view) {
        super(injector, view);
    }

    /**
     * The request needs only the context; pullToRefresh is passed to loadOwn, and the encoding
     * exception goes to the caller.
     */
    public void loadDriverRankingData(Context context, boolean pullToRefresh) throws UnsupportedEncodingException {
        loadOwn(requests.getFormulaOneDriverRanking(context), pullToRefresh);
    }
}
