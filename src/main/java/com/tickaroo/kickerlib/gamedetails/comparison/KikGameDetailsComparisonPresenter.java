package com.tickaroo.kickerlib.gamedetails.comparison;

import android.content.Context;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.tiklib.dagger.Injector;
import java.io.UnsupportedEncodingException;

/**
 * Loads the comparison of the two teams of a match (statistics of the match info) for the {@link KikGameDetailsComparisonView}.
 */
public class KikGameDetailsComparisonPresenter extends KikBaseHttpPresenter<KikGameDetailsComparisonView, KikMatchWrapper> {

    public KikGameDetailsComparisonPresenter(Injector injector, KikGameDetailsComparisonView view) {
        super(injector, view);
    }

    public void loadComparisonData(Context context, String matchId, boolean pullToRefresh) throws UnsupportedEncodingException {
        loadOwn(requests.getMatchInfo(context, matchId), pullToRefresh);
    }
}
