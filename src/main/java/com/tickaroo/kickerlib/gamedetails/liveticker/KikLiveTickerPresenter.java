/*
 * Loads a match by id, builds the live ticker rows from its events, hands them to the view, and
 * forwards match updates from the event bus. After each successful load it first posts a merge
 * event with the fresh match, then sets the ticker data, then lets the base class finish. The
 * presenter stays registered on the bus from construction until onDestroy.
 */
package com.tickaroo.kickerlib.gamedetails.liveticker;

import android.content.Context;

import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.tickaroo.kickerlib.core.events.KikMatchUpdatedEvent;
import com.tickaroo.kickerlib.gamedetails.events.KikMatchMergeEvent;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.model.event.KikEvent;
import com.tickaroo.kickerlib.model.livecenter.KikLiveTickerHeader;
import com.tickaroo.kickerlib.model.livecenter.KikLiveTickerItem;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.tiklib.dagger.Injector;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads a match with its events and turns them into the rows of the live ticker.
 */
public class KikLiveTickerPresenter extends KikBaseHttpPresenter<KikLiveTickerView, KikMatchWrapper> {

    public KikLiveTickerPresenter(Injector injector, KikLiveTickerView view) {
        super(injector, view);
        eventBus.register(this);
    }

    @Override public void onDestroy(boolean configChanged) {
        eventBus.unregister(this);
        super.onDestroy(configChanged);
    }

    public void loadLiveTickerData(Context context, String matchId, boolean pullToRefresh)
            throws UnsupportedEncodingException {
        loadOwn(requests.getMatchInfo(context, matchId), pullToRefresh);
    }

    @Override
    protected void onHttpSuccess(HttpResponse<KikMatchWrapper> response, boolean pullToRefresh) {
        // If the response has no value or no match, nothing is posted or shown, but the base class
        // still handles the response.
        KikMatch match = response.getValue() == null ? null : response.getValue().getMatch();
        if (isViewAttached() && match != null) {
            eventBus.post(new KikMatchMergeEvent(match));
            getView().setLiveTickerData(match, buildItems(match));
        }
        super.onHttpSuccess(response, pullToRefresh);
    }

    /**
     * The header, then the match's events with the newest (the last sent) first.
     */
    static List<KikLiveTickerItem> buildItems(KikMatch match) {
        // The header always comes first, even when the event list or its container is null. Events
        // are added from the last index down, so [e1, e2, e3] becomes [header, e3, e2, e1].
        List<KikLiveTickerItem> items = new ArrayList<>();
        items.add(new KikLiveTickerHeader());
        if (match.getEvents() != null && match.getEvents().getEvents() != null) {
            List<KikEvent> events = match.getEvents().getEvents();
            for (int i = events.size() - 1; i >= 0; i--) {
                items.add(events.get(i));
            }
        }
        return items;
    }

    /**
     * Runs on the main thread and does nothing when no view is attached or the event carries no
     * match.
     */
    public void onEventMainThread(KikMatchUpdatedEvent event) {
        if (isViewAttached() && event.getMatch() != null) {
            getView().onMatchUpdated(event.getMatch());
        }
    }
}
