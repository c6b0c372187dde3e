/*
 * Loads one league's live conference through the base class's loadOwn. On success it first hands
 * the league to the view's onLeagueDataLoaded and then lets the base class handle the response.
 * Between the event bus registration in the constructor and the unregistration in onDestroy, match
 * updates from the bus are forwarded to the view's updateMatch.
 */
package com.tickaroo.kickerlib.livecenter.conference.fragment;

import android.content.Context;

import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.tickaroo.kickerlib.core.events.KikMatchUpdatedEvent;
import com.tickaroo.kickerlib.core.model.league.KikLeagueWrapper;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.livecenter.conference.KikLiveConferenceView;
import com.tickaroo.tiklib.dagger.Injector;

import java.io.UnsupportedEncodingException;

/**
 * Loads a league's live conference (its matches and the conference events) for the tabs of the
 * activity and for the conference ticker, and hands on live updates of its matches.
 */
public class KikLiveConferencePresenter extends KikBaseHttpPresenter<KikLiveConferenceView, KikLeagueWrapper> {

    public KikLiveConferencePresenter(Injector injector, KikLiveConferenceView view) {
        super(injector, view);
        eventBus.register(this);
    }

    @Override
    public void onDestroy(boolean retainInstance) {
        eventBus.unregister(this);
        super.onDestroy(retainInstance);
    }

    public void loadLiveConferenceData(Context context, String leagueId, boolean pullToRefresh) throws UnsupportedEncodingException {
        loadOwn(requests.getLiveConferenceData(context, leagueId), pullToRefresh);
    }

    @Override
    protected void onHttpSuccess(HttpResponse<KikLeagueWrapper> response, boolean pullToRefresh) {
        // The league reaches the view only when a view is attached and both the wrapper and its
        // league are non-null; otherwise only the base handling runs.
        if (isViewAttached() && response.getValue() != null && response.getValue().getLeague() != null) {
            getView().onLeagueDataLoaded(response.getValue().getLeague());
        }
        // The base handling runs in every case, after the league callback.
        super.onHttpSuccess(response, pullToRefresh);
    }

    public void onEventMainThread(KikMatchUpdatedEvent event) {
        // Updates that carry no match are ignored.
        if (isViewAttached() && event.getMatch() != null) {
            getView().updateMatch(event.getMatch());
        }
    }
}
