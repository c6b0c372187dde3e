/*
 * Builds the personal feed screen from the teams and leagues the user has saved.
 * loadMeinKickerInfoData reads the ordered saved modules from the DAO and sends one HTTP request
 * per team or league as a single multi-request. On success it unwraps each response into a team or
 * league, has the feed builder turn them into news items, and hands those items to the view. The
 * presenter registers on the event bus while it lives. Add, delete and reorder events reload the
 * whole feed, and a match update is passed to the view without any reload.
 */
package com.tickaroo.kickerlib.meinkicker.info;

import android.content.Context;

import com.hannesdorfmann.httpkit.request.HttpRequest;
import com.hannesdorfmann.httpkit.request.multi.HttpMultiRequest;
import com.hannesdorfmann.httpkit.request.multi.HttpMultiResponseReceiver;
import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.tickaroo.kickerlib.core.events.KikMatchUpdatedEvent;
import com.tickaroo.kickerlib.core.model.meinkicker.KikMeinKickerLeagueWrapper;
import com.tickaroo.kickerlib.core.model.meinkicker.KikMeinKickerTeamWrapper;
import com.tickaroo.kickerlib.core.model.meinkicker.dao.KikMeinKickerDao;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.http.requests.KikRequests;
import com.tickaroo.kickerlib.meinkicker.events.KikMeinKickerAddedEvent;
import com.tickaroo.kickerlib.meinkicker.events.KikMeinKickerDeletedEvent;
import com.tickaroo.kickerlib.meinkicker.events.KikMeinKickerOrderChanged;
import com.tickaroo.kickerlib.model.KikHomeItem;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.meinkicker.KikMeinKickerItem;
import com.tickaroo.kickerlib.model.news.KikNewsItem;
import com.tickaroo.kickerlib.model.team.KikTeam;
import com.tickaroo.kickerlib.utils.collection.KikListMap;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;
import com.tickaroo.tiklib.dagger.Injector;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class KikMeinKickerInfoPresenter extends KikBaseHttpPresenter<KikMeinKickerInfoView, KikHomeItem> {

    @Inject
    protected KikMeinKickerDao meinKickerDao;

    @Inject
    protected EventBus eventBus;

    @Inject
    protected KikRequests requests;

    protected KikMeinKickerFeedBuilder meinKickerFeedBuilder;


    /**
     * The presenter registers itself right away, so events can arrive as soon as construction
     * ends. Registration uses the injected eventBus, so it has to come after the super call that
     * receives the injector.
     */
    public KikMeinKickerInfoPresenter(Injector injector, KikMeinKickerInfoView view,
                                      KikMeinKickerFeedBuilder meinKickerFeedBuilder) {
        super(injector, view);

        this.meinKickerFeedBuilder = meinKickerFeedBuilder;
        eventBus.register(this);
    }

    @Override
    public void onDestroy(boolean isDestroyedPermanently) {
        // The presenter unregisters before the base teardown runs, so no event handler can reach a
        // view that is being destroyed.
        eventBus.unregister(this);

        super.onDestroy(isDestroyedPermanently);
    }


    /**
     * forceRefresh only chooses how loading is shown. Each request is still built with the same
     * fixed third argument.
     */
    public void loadMeinKickerInfoData(final Context context, boolean forceRefresh) throws UnsupportedEncodingException {
        if (isViewAttached()) {
            getView().showLoading(forceRefresh);
        }


        // The DAO's order decides the order of the requests. For example, a saved team with id 12
        // and then a league with id 3 yield a team request followed by a league request.
        List<KikMeinKickerItem> meinKickerModulesOrdered = meinKickerDao.getModulesOrdered();

        // With nothing saved, no request is sent and the view shows an empty list as content
        // instead of an error.
        if (meinKickerModulesOrdered.size() == 0) {

            if (isViewAttached()) {
                getView().setItems(new ArrayList<IUiScreenItem>());
                getView().showContent();
            }

            return;
        }

        List<HttpRequest> requestList = new ArrayList<>();

        for (KikMeinKickerItem item : meinKickerModulesOrdered) {

            // Modules that are neither a KikTeam nor a KikLeague get no request and do not appear
            // in the feed.
            if (item instanceof KikTeam) {
                HttpRequest request = requests.getMeinKickerTeam(context, item.getId(), false);
                request.setOwner(this);

                requestList.add(request);
            } else if (item instanceof KikLeague) {
                HttpRequest request = requests.getMeinKickerLeague(context, item.getId(), false);
                request.setOwner(this);

                requestList.add(request);
            }
        }


        // The outcome arrives either in onSuccessful, with all responses together, or in
        // onFailure, with the request that failed.
        new HttpMultiRequest(httpKit, new HttpMultiResponseReceiver() {
            @Override
            public void onSuccessful(HttpResponse<?>... responses) {
                if (isViewAttached()) {

                    // Any response whose value is neither wrapper type is skipped, so this list
                    // can be shorter than responses.
                    List<KikMeinKickerItem> views = new ArrayList<>(responses.length);

                    for (HttpResponse r : responses) {

                        if (r.getValue() instanceof KikMeinKickerTeamWrapper) {
                            views.add(((KikMeinKickerTeamWrapper) r.getValue()).getTeam());
                        } else if (r.getValue() instanceof KikMeinKickerLeagueWrapper) {
                            views.add(((KikMeinKickerLeagueWrapper) r.getValue()).getLeague());
                        }
                    }

                    // The feed map is iterated directly as news items, which flattens its grouping
                    // into one list for the view.
                    KikListMap<String, KikNewsItem> feedMap = meinKickerFeedBuilder.generateList(views);

                    List<IUiScreenItem> items = new ArrayList<>();

                    for (KikNewsItem feedItem : feedMap) {
                        items.add(feedItem);
                    }

                    getView().setItems(items);
                    getView().showContent();
                }
            }

            @Override
            public void onFailure(HttpRequest request, Exception e) {
                if (isViewAttached()) {
                    // One failed request puts the whole screen into the error state, shown as a
                    // non-pull-to-refresh error.
                    getView().showError(e, false);
                }
            }
        }, requestList);
    }


    /**
     * EventBus delivers onEventMainThread handlers on the main thread. Each of these three
     * handlers reloads with forceRefresh true, using the context carried by the event. An encoding
     * exception is only printed.
     */
    public void onEventMainThread(KikMeinKickerOrderChanged event) {
        if (isViewAttached()) {
            try {
                loadMeinKickerInfoData(event.getContext(), true);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    public void onEventMainThread(KikMeinKickerAddedEvent event) {
        if (isViewAttached()) {
            try {
                loadMeinKickerInfoData(event.getContext(), true);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    public void onEventMainThread(KikMeinKickerDeletedEvent event) {
        if (isViewAttached()) {
            try {
                loadMeinKickerInfoData(event.getContext(), true);
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * A match update touches only the affected match in the view and sends no new requests.
     */
    public void onEventMainThread(KikMatchUpdatedEvent event) {
        if (isViewAttached()) {
            getView().updateMatch(event.getMatch());
        }
    }
}
