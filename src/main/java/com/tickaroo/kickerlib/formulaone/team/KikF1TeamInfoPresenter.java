/*
 * Presenter that fetches the profile of one team by its id through the inherited request helper,
 * and leaves it to the base HTTP presenter to deliver the wrapper to the view.
 */
package com.tickaroo.kickerlib.formulaone.team;

import android.content.Context;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1TeamWrapper;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.tiklib.dagger.Injector;
import java.io.UnsupportedEncodingException;

/**
 * Loads the profile of a formula one team for the {@link KikF1TeamInfoView}.
 */
public class KikF1TeamInfoPresenter extends KikBaseHttpPresenter<KikF1TeamInfoView, KikF1TeamWrapper> {

    public KikF1TeamInfoPresenter(Injector injector, KikF1TeamInfoView view) {
        super(injector, view);
    }

    public void loadTeamData(Context context, String teamId, boolean pullToRefresh) throws UnsupportedEncodingException {
        // pullToRefresh is passed unchanged to loadOwn. If building the request throws
        // UnsupportedEncodingException, the caller has to handle it.
        loadOwn(requests.getFormulaOneTeamInfo(context, teamId), pullToRefresh);
    }
}
