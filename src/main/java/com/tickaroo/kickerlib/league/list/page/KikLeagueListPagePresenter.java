/*
 * Fetches the league list feed of a ressort and sport with HttpKit and wraps the callback in an Rx
 * observable. That observable is mapped through KikLeaguesWrapperToLeagueListItemFunc into the
 * list of rows that goes to the base class's subscribe. The constructor only injects and leaves
 * attaching the view to the caller. Each request has the presenter as its owner, so detachView can
 * cancel it.
 */
package com.tickaroo.kickerlib.league.list.page;

import android.content.Context;

import com.hannesdorfmann.httpkit.HttpKit;
import com.hannesdorfmann.httpkit.request.HttpRequest;
import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.hannesdorfmann.httpkit.response.HttpResponseReceiver;
import com.hannesdorfmann.mosby.mvp.rx.lce.MvpLceRxPresenter;
import com.tickaroo.kickerlib.http.requests.KikRequests;
import com.tickaroo.kickerlib.league.list.page.rx.KikLeaguesWrapperToLeagueListItemFunc;
import com.tickaroo.kickerlib.model.league.KikLeagueListItem;
import com.tickaroo.kickerlib.model.league.KikLeaguesWrapper;

import java.io.UnsupportedEncodingException;
import java.util.List;

import javax.inject.Inject;

import dagger.ObjectGraph;
import rx.Observable;
import rx.Subscriber;

/**
 * Loads the leagues of a ressort and sport (the league list feed) and hands them to the page as
 * rows, with a country header before each country's leagues when the feed groups by country.
 */
public class KikLeagueListPagePresenter extends MvpLceRxPresenter<KikLeagueListPageView, List<KikLeagueListItem>> {

    @Inject
    protected HttpKit httpKit;
    @Inject
    protected KikRequests requests;
    @Inject
    protected Context context;

    public KikLeagueListPagePresenter(ObjectGraph objectGraph) {
        objectGraph.inject(this);
    }

    /**
     * @param tipp whether this is the tip game; both read the same feed
     */
    public void loadLeagueListData(String ressortId, String sportId, boolean pullToRefresh, boolean tipp)
            throws UnsupportedEncodingException {
        // The request is built before the observable exists, so an UnsupportedEncodingException
        // reaches the caller directly, not through onError.
        final HttpRequest request = requests.getLeagueList(context, ressortId, sportId);
        request.setOwner(this);
        subscribe(Observable.create(new Observable.OnSubscribe<KikLeaguesWrapper>() {
            @Override
            public void call(final Subscriber<? super KikLeaguesWrapper> subscriber) {
                httpKit.execute(request, new HttpResponseReceiver<KikLeaguesWrapper>() {
                    @Override
                    public void onSuccess(HttpResponse<KikLeaguesWrapper> response) {
                        // The wrapper is passed on as received, even when null, and turning it
                        // into rows is left to the flatMap step.
                        subscriber.onNext(response.getValue());
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onFailure(HttpRequest httpRequest, Exception exception) {
                        subscriber.onError(exception);
                    }
                });
            }
        }).flatMap(new KikLeaguesWrapperToLeagueListItemFunc()), pullToRefresh);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // A retained instance keeps its request running; otherwise every request owned by this
        // presenter is cancelled.
        if (!retainInstance) {
            httpKit.cancelAllOfOwner(this);
        }
    }
}
