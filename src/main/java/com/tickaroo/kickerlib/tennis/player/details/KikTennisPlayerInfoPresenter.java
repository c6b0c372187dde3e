/*
 * Starts the player profile request, built from the context and player id, through the base
 * presenter's loadOwn and passes pullToRefresh along. The UnsupportedEncodingException this method
 * declares goes to its caller.
 */
package com.tickaroo.kickerlib.tennis.player.details;

import android.content.Context;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisPlayerWrapper;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.tiklib.dagger.Injector;
import java.io.UnsupportedEncodingException;

/**
 * Loads the profile of a tennis player for the {@link KikTennisPlayerInfoView}.
 */
public class KikTennisPlayerInfoPresenter extends KikBaseHttpPresenter<KikTennisPlayerInfoView, KikTennisPlayerWrapper> {

    public KikTennisPlayerInfoPresenter(Injector injector, KikTennisPlayerInfoView view) {
        super(injector, view);
    }

    public void loadTennisPlayerInfoData(Context context, String playerId, boolean pullToRefresh) throws UnsupportedEncodingException {
        loadOwn(requests.getTennisPlayerInfo(context, playerId), pullToRefresh);
    }
}
