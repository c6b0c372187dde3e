/*
 * Builds the multimedia request for one team and hands it to the inherited loading, which delivers
 * the wrapper to the view; no result handling is overridden.
 */
package com.tickaroo.kickerlib.clubdetails.multimedia;

import android.content.Context;
import com.tickaroo.kickerlib.core.model.multimedia.KikMultimediaWrapper;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.tiklib.dagger.Injector;
import java.io.UnsupportedEncodingException;

/**
 * Loads the videos and slideshows of a club for the {@link KikMultimediaView}.
 */
public class KikMultimediaPresenter extends KikBaseHttpPresenter<KikMultimediaView, KikMultimediaWrapper> {

    public KikMultimediaPresenter(Injector injector, KikMultimediaView view) {
        super(injector, view);
    }

    /**
     * An encoding error while the request is built propagates to the caller.
     */
    public void loadMultimediaData(Context context, String teamId, boolean pullToRefresh) throws UnsupportedEncodingException {
        loadOffered(requests.getTeamMultimedia(context, teamId), pullToRefresh);
    }
}
