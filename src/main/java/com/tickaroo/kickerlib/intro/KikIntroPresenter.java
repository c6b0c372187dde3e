package com.tickaroo.kickerlib.intro;

import android.content.Context;
import com.tickaroo.kickerlib.core.model.league.KikLeagueWrapper;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.tiklib.dagger.Injector;
import java.io.UnsupportedEncodingException;

/**
 * Loads the teams of a league to choose from at the first start for the {@link KikIntroView}.
 */
public class KikIntroPresenter extends KikBaseHttpPresenter<KikIntroView, KikLeagueWrapper> {

    public KikIntroPresenter(Injector injector, KikIntroView view) {
        super(injector, view);
    }

    public void loadIntroData(Context context, String leagueId, boolean pullToRefresh) throws UnsupportedEncodingException {
        loadOffered(requests.getIntroData(context, leagueId), pullToRefresh);
    }
}
