/*
 * Fetches the navigation over HttpKit inside an Rx observable and reduces it to a flat list of the
 * league list and amateur ressorts, which become the tabs. The constructor injects the HttpKit,
 * the request builder and the context, then attaches the view. loadLeagueList wraps the
 * callback-based request in Observable.create and hands it to the base class's subscribe. Each
 * request has the presenter as its owner, so detachView can cancel it when the instance is not
 * retained.
 */
package com.tickaroo.kickerlib.league.list;

import android.content.Context;

import com.hannesdorfmann.httpkit.HttpKit;
import com.hannesdorfmann.httpkit.request.HttpRequest;
import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.hannesdorfmann.httpkit.response.HttpResponseReceiver;
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.hannesdorfmann.mosby.mvp.rx.lce.MvpLceRxPresenter;
import com.tickaroo.kickerlib.core.model.navigation.KikNavigationWrapper;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.core.model.navigation.KikRessortGroup;
import com.tickaroo.kickerlib.http.requests.KikRequests;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.ObjectGraph;
import rx.Observable;
import rx.Subscriber;

/**
 * Loads the navigation and hands its league list ressorts (league lists and the amateur leagues),
 * in navigation order, to the league list activity as its tabs.
 */
public class KikLeagueListTabPresenter extends MvpLceRxPresenter<MvpLceView<List<KikRessort>>, List<KikRessort>> {

    @Inject
    protected HttpKit httpKit;
    @Inject
    protected KikRequests requests;
    @Inject
    protected Context context;

    /**
     * Injection must run before loadLeagueList, because that method reads httpKit, requests and
     * context.
     */
    public KikLeagueListTabPresenter(ObjectGraph objectGraph, MvpLceView<List<KikRessort>> view) {
        objectGraph.inject(this);
        attachView(view);
    }

    public void loadLeagueList(boolean pullToRefresh) {
        subscribe(Observable.create(new Observable.OnSubscribe<List<KikRessort>>() {
            @Override
            public void call(final Subscriber<? super List<KikRessort>> subscriber) {
                final HttpRequest request;
                try {
                    // The request is built inside the observable, so an exception from building it
                    // goes to onError and does not escape from loadLeagueList.
                    request = requests.getNavigation(context, null, null);
                } catch (Exception e) {
                    subscriber.onError(e);
                    return;
                }
                // Making the presenter the owner lets detachView cancel this request through
                // cancelAllOfOwner.
                request.setOwner(KikLeagueListTabPresenter.this);
                httpKit.execute(request, new HttpResponseReceiver<KikNavigationWrapper>() {
                    @Override
                    public void onSuccess(HttpResponse<KikNavigationWrapper> response) {
                        // A null body still gives an empty list, because leagueListRessorts checks
                        // each level for null.
                        subscriber.onNext(leagueListRessorts(response.getValue()));
                        subscriber.onCompleted();
                    }

                    @Override
                    public void onFailure(HttpRequest httpRequest, Exception exception) {
                        subscriber.onError(exception);
                    }
                });
            }
        }), pullToRefresh);
    }

    /**
     * Walks every ressort group in navigation order and collects the matching ressorts. A null
     * wrapper, navigation, group list, group or ressort list leads to fewer tabs or none, not to
     * an exception.
     */
    private static List<KikRessort> leagueListRessorts(KikNavigationWrapper wrapper) {
        List<KikRessort> tabs = new ArrayList<>();
        if (wrapper != null && wrapper.getNavigation() != null && wrapper.getNavigation().getRessortGroup() != null) {
            for (KikRessortGroup group : wrapper.getNavigation().getRessortGroup()) {
                if (group != null && group.getRessorts() != null) {
                    addLeagueLists(group.getRessorts(), tabs);
                }
            }
        }
        return tabs;
    }

    /**
     * The search is depth first, with a parent added before its sub-ressorts. For example, A
     * (league list) with sub-ressort B (amateur), followed by C (other type) with sub-ressort D
     * (league list), gives the tabs A, B, D. Sub-ressorts are searched whether or not the parent
     * matched.
     */
    private static void addLeagueLists(List<KikRessort> ressorts, List<KikRessort> tabs) {
        for (KikRessort ressort : ressorts) {
            if (KikRessort.TYPE_LEAGUE_LIST.equals(ressort.getType()) || KikRessort.TYPE_AMATEURE.equals(ressort.getType())) {
                tabs.add(ressort);
            }
            if (ressort.getSubRessorts() != null) {
                addLeagueLists(ressort.getSubRessorts(), tabs);
            }
        }
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Requests are cancelled only when the instance is not retained, so a retained detach
        // leaves the request running.
        if (!retainInstance) {
            httpKit.cancelAllOfOwner(this);
        }
    }
}
