/*
 * Starts the ranking request for the tour that opt picks through the base presenter's loadOwn and
 * passes pullToRefresh along. The UnsupportedEncodingException this method declares goes to its
 * caller.
 */
package com.tickaroo.kickerlib.tennis.player.playerranking;

import android.content.Context;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisRanking;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.tiklib.dagger.Injector;
import java.io.UnsupportedEncodingException;

/**
 * Loads a tennis world ranking (opt picks the tour) for the {@link KikTennisRankingView}.
 */
public class KikTennisRankingPresenter extends KikBaseHttpPresenter<KikTennisRankingView, KikTennisRanking> {

    public KikTennisRankingPresenter(Injector injector, KikTennisRankingView view) {
        super(injector, view);
    }

    public void loadTennisRankingData(Context context, String opt, boolean pullToRefresh) throws UnsupportedEncodingException {
        loadOwn(requests.getTennisPlayerRanking(context, opt), pullToRefresh);
    }
}
