package com.tickaroo.kickerlib.images.loading;

import android.content.Context;

import com.hannesdorfmann.httpkit.request.HttpGetRequest;
import com.hannesdorfmann.httpkit.request.HttpRequest;
import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.hannesdorfmann.httpkit.response.HttpResponseReceiver;
import com.tickaroo.kickerlib.core.model.slideshow.KikSlideshowWrapper;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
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
     * The match's images become the slideshow, with the match attached.
     */
    public void loadMatchMedia(Context context, String matchId, boolean forceNetwork) throws UnsupportedEncodingException {
        HttpGetRequest request = requests.getMatchMedia(context, matchId);
        request.setOwner(this);
        request.setWithoutCacheLookup(forceNetwork);
        if (isViewAttached()) {
            getView().showLoading(false);
        }
        httpKit.execute(request, new HttpResponseReceiver<KikMatchWrapper>() {
            @Override
            public void onSuccess(HttpResponse<KikMatchWrapper> response) {
                KikSlideshowWrapper wrapper = new KikSlideshowWrapper();
                if (response.getValue() != null && response.getValue().getMatch() != null) {
                    KikSlideshow slideshow = new KikSlideshow();
                    slideshow.setMatch(response.getValue().getMatch());
                    slideshow.setImages(response.getValue().getMatch().getImages());
                    wrapper.setSlideshow(slideshow);
                }
                showSlideshow(wrapper);
            }

            @Override
            public void onFailure(HttpRequest failedRequest, Exception e) {
                onHttpFailure(failedRequest, e, false);
            }
        });
    }

    private void load(HttpGetRequest request, boolean forceNetwork) {
        request.setOwner(this);
        request.setWithoutCacheLookup(forceNetwork);
        loadData(request, false);
    }

    @Override
    protected void onHttpSuccess(HttpResponse<KikSlideshowWrapper> response, boolean pullToRefresh) {
        showSlideshow(response.getValue());
    }

    private void showSlideshow(KikSlideshowWrapper wrapper) {
        if (isViewAttached()) {
            getView().setSlideshow(wrapper != null ? wrapper.getSlideshow() : null);
            getView().setData(wrapper);
            getView().showContent();
        }
    }
}
