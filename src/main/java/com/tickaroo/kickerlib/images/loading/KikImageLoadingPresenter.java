/*
 * Each public load method asks the inherited requests factory for a request and passes it through
 * load. That marks the request's owner and whether to skip the cache, then starts it with
 * pull-to-refresh off. onHttpSuccess turns either response shape into a slideshow wrapper.
 * showSlideshow then hands it to the view, first as the slideshow and then as the data, before
 * showing content.
 */
package com.tickaroo.kickerlib.images.loading;

import android.content.Context;

import com.hannesdorfmann.httpkit.request.HttpGetRequest;
import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.tickaroo.kickerlib.core.model.slideshow.KikSlideshowWrapper;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.kickerlib.model.slideshow.KikSlideshow;
import com.tickaroo.tiklib.dagger.Injector;

import java.io.UnsupportedEncodingException;

/**
 * Loads the slideshow of a gallery (by its id, a game day, a match document or a match's media)
 * and hands it to the {@link KikImageLoadingView}.
 */
public class KikImageLoadingPresenter extends KikBaseHttpPresenter<KikImageLoadingView, KikSlideshowWrapper> {

    public KikImageLoadingPresenter(Injector injector, KikImageLoadingView view) {
        super(injector, view);
    }

    /**
     * forceNetwork true makes the request skip the cache lookup; see load.
     */
    public void loadSlideshow(Context context, String slideshowId, boolean forceNetwork) throws UnsupportedEncodingException {
        load(requests.getSlideshow(context, slideshowId), forceNetwork);
    }

    public void loadGamedaySlideshow(Context context, String leagueId, String saisonId, String gamedayId, boolean forceNetwork)
            throws UnsupportedEncodingException {
        load(requests.getGameDaySlideshow(context, leagueId, saisonId, gamedayId), forceNetwork);
    }

    public void loadMatchSlideshow(Context context, String documentId, boolean forceNetwork) throws UnsupportedEncodingException {
        load(requests.getMatchSlideshow(context, documentId), forceNetwork);
    }

    /**
     * The match's images become the slideshow, with the match attached (onHttpSuccess).
     */
    public void loadMatchMedia(Context context, String matchId, boolean forceNetwork) throws UnsupportedEncodingException {
        load(requests.getMatchMedia(context, matchId), forceNetwork);
    }

    /**
     * All four loaders end here, so every response reaches onHttpSuccess with pullToRefresh false.
     */
    private void load(HttpGetRequest request, boolean forceNetwork) {
        request.setOwner(this);
        request.setWithoutCacheLookup(forceNetwork);
        loadData(request, false);
    }

    /**
     * The value's runtime type is tested through HttpResponse<?>. Reading a match wrapper via the
     * typed getValue() would insert a cast to KikSlideshowWrapper and throw ClassCastException.
     */
    @Override
    protected void onHttpSuccess(HttpResponse<KikSlideshowWrapper> response, boolean pullToRefresh) {
        // The match media request parses into the match (KikMatchWrapper), the other loads into the slideshow.
        Object value = ((HttpResponse<?>) response).getValue();
        if (value instanceof KikMatchWrapper) {
            KikSlideshowWrapper wrapper = new KikSlideshowWrapper();
            KikMatch match = ((KikMatchWrapper) value).getMatch();
            // With no match, the wrapper keeps no slideshow, and the view gets a null slideshow.
            if (match != null) {
                KikSlideshow slideshow = new KikSlideshow();
                slideshow.setMatch(match);
                // The slideshow uses the match's images and keeps the match attached.
                slideshow.setImages(match.getImages());
                wrapper.setSlideshow(slideshow);
            }
            showSlideshow(wrapper);
        } else {
            showSlideshow(response.getValue());
        }
    }

    private void showSlideshow(KikSlideshowWrapper wrapper) {
        // If no view is attached, the loaded result is dropped. A null wrapper yields a null
        // slideshow rather than an exception.
        if (isViewAttached()) {
            getView().setSlideshow(wrapper != null ? wrapper.getSlideshow() : null);
            getView().setData(wrapper);
            getView().showContent();
        }
    }
}
