/*
 * Presenter that fetches the season's team standings through the inherited request helper, and
 * leaves it to the base HTTP presenter to deliver the ranking to the view.
 */
package com.tickaroo.kickerlib.formulaone.team.ranking;

import android.content.Context;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1Ranking;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.tiklib.dagger.Injector;
import java.io.UnsupportedEncodingException;

/**
 * Loads the teams' standings of the formula one season for the {@link KikF1TeamRankingView}.
 */
public class KikF1TeamRankingPresenter extends KikBaseHttpPresenter<KikF1TeamRankingView, KikF1Ranking> {

    public KikF1TeamRankingPresenter(Injector injector, KikF1TeamRankingView view) {
        super(injector, view);
    }

    public void loadTeamRankingData(Context context, boolean pullToRefresh) throws UnsupportedEncodingException {
        // No id is needed, only a Context. pullToRefresh goes to loadOwn unchanged, and any
        // encoding exception from building the request reaches the caller.
        loadOwn(requests.getFormulaOneTeamRanking(context), pullToRefresh);
    }
}
