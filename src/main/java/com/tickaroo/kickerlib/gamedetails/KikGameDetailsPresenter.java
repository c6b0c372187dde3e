/*
 * Loads a match's info by id for the game details view and, while it is alive, forwards live match
 * updates from the event bus to that view. It registers on the bus in the constructor and
 * unregisters in onDestroy, so updates stop reaching it once it is destroyed.
 */
package com.tickaroo.kickerlib.gamedetails;

import android.content.Context;

import com.tickaroo.kickerlib.core.events.KikMatchUpdatedEvent;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.tiklib.dagger.Injector;

import java.io.UnsupportedEncodingException;

/**
 * Loads the match of the game details screen and hands live updates of it to the view.
 */
public class KikGameDetailsPresenter extends KikBaseHttpPresenter<KikGameDetailsView, KikMatchWrapper> {

    public KikGameDetailsPresenter(Injector injector, KikGameDetailsView view) {
        super(injector, view);
        eventBus.register(this);
    }

    @Override public void onDestroy(boolean configChanged) {
        // Unregistering happens before the base class's destroy, so no update arrives during
        // teardown.
        eventBus.unregister(this);
        super.onDestroy(configChanged);
    }

    public void loadGameDetailsData(Context context, String matchId, boolean pullToRefresh)
            throws UnsupportedEncodingException {
        loadOwn(requests.getMatchInfo(context, matchId), pullToRefresh);
    }

    /**
     * Called on the main thread for each posted update. Nothing happens when no view is attached
     * or the event carries no match.
     */
    public void onEventMainThread(KikMatchUpdatedEvent event) {
        if (isViewAttached() && event.getMatch() != null) {
            getView().onMatchUpdated(event.getMatch());
        }
    }
}
