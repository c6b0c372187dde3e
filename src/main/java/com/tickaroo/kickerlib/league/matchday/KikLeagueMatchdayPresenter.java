/*
 * Drives a league's game-day screen with three loads. The league and its game days come through a
 * direct HttpKit callback that checks the status and content itself. The matches of a game day
 * come through the base class's loadOwn. The tip game's global score comes through an Rx call on
 * the tip backend. The presenter registers on the event bus in the constructor and unregisters in
 * onDestroy, so match updates reach the view in between. Each callback that touches the view first
 * checks that a view is attached.
 */
package com.tickaroo.kickerlib.league.matchday;

import android.content.Context;

import com.hannesdorfmann.httpkit.exception.UnexpectedHttpStatusCodeException;
import com.hannesdorfmann.httpkit.request.HttpGetRequest;
import com.hannesdorfmann.httpkit.request.HttpRequest;
import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.hannesdorfmann.httpkit.response.HttpResponseReceiver;
import com.tickaroo.kickerlib.core.events.KikMatchUpdatedEvent;
import com.tickaroo.kickerlib.core.model.league.KikLeagueWrapper;
import com.tickaroo.kickerlib.core.model.match.KikMatchesWrapper;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGlobalScoreWrapper;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.tippspiel.engine.KikTipBackend;
import com.tickaroo.tiklib.dagger.Injector;

import java.io.UnsupportedEncodingException;

import javax.inject.Inject;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads a league's game days and the matches of one game day, and the tip game's global score of
 * the game day.
 */
public class KikLeagueMatchdayPresenter<V extends KikLeagueMatchdayView<KikMatchesWrapper>>
        extends KikBaseHttpPresenter<V, KikMatchesWrapper> {

    /**
     * Injected source of the tip game's global score, used only by loadTipGlobalScore.
     */
    @Inject KikTipBackend tipBackend;

    public KikLeagueMatchdayPresenter(Injector injector, V view) {
        super(injector, view);
        // This registration pairs with the unregister in onDestroy; without it onEventMainThread
        // would not be called.
        eventBus.register(this);
    }

    @Override public void onDestroy(boolean configChanged) {
        eventBus.unregister(this);
        super.onDestroy(configChanged);
    }

    /**
     * Loads the league with its game days; the view then picks the game day to show.
     */
    public void loadLeagueMatchdaysData(Context context, final String leagueId, String seasonId, final boolean contentPresent)
            throws UnsupportedEncodingException {
        HttpGetRequest request = requests.getLeagueMetaData(context, leagueId, null);
        request.setOwner(this);
        // The result goes straight to the view's setLeagueData or showError, not through the base
        // class's load path.
        httpKit.execute(request, new HttpResponseReceiver<KikLeagueWrapper>() {
            @Override public void onFailure(HttpRequest httpRequest, Exception e) {
                if (isViewAttached()) {
                    getView().showError(e, contentPresent);
                }
            }

            @Override public void onSuccess(HttpResponse<KikLeagueWrapper> response) {
                if (!isViewAttached()) {
                    return;
                }
                // A received response can still be unusable. A status other than OK or
                // not-modified becomes an UnexpectedHttpStatusCodeException and is routed through
                // onFailure, so the view gets the same error path.
                if (!response.isResponseOkOrNotModified()) {
                    onFailure(response.getHttpRequest(), new UnexpectedHttpStatusCodeException(response));
                } else if (response.getValue() == null || response.getValue().getLeague() == null
                        || response.getValue().getGameDays() == null) {
                    // A body without a league or game days is treated as a failure too, so
                    // setLeagueData only gets a league whose game days are non-null.
                    onFailure(response.getHttpRequest(),
                            new NullPointerException("League " + leagueId + " is null or has no game days"));
                } else {
                    getView().setLeagueData(response.getValue());
                }
            }
        });
    }

    /**
     * The game days of a league as a team's page shows them: the same game days, the view marks the
     * team's matches.
     */
    public void loadLeagueTeamMatchdaysData(Context context, String teamId, String leagueId, String seasonId,
            boolean contentPresent) throws UnsupportedEncodingException {
        // Sends exactly the league request above; the team id is not part of it.
        loadLeagueMatchdaysData(context, leagueId, seasonId, contentPresent);
    }

    /**
     * Loads the matches of a game day; they arrive in the view's setData.
     */
    public void loadMatchdayData(Context context, String leagueId, String seasonId, String gameDayId,
            boolean contentPresent) throws UnsupportedEncodingException {
        // The matches go through the base class's loadOwn, with contentPresent as its refresh
        // flag.
        loadOwn(requests.getMatchday(context, leagueId, seasonId, gameDayId), contentPresent);
    }

    /**
     * Loads how all participants tipped the game day; a failure leaves the list as it is.
     */
    public void loadTipGlobalScore(String participantId, String leagueId, String roundId, String seasonId) {
        // The backend call runs on the io scheduler and its results are observed on the Android
        // main thread, so the view is only touched from the main thread.
        tipBackend.getGlobalScore(participantId, leagueId, seasonId, roundId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<KikTipGlobalScoreWrapper>() {
                    @Override public void onCompleted() {
                    }

                    @Override public void onError(Throwable e) {
                    }

                    @Override public void onNext(KikTipGlobalScoreWrapper wrapper) {
                        // The result is dropped when the wrapper is null or no view is attached.
                        if (isViewAttached() && wrapper != null) {
                            getView().setGlobalScoreData(wrapper);
                        }
                    }
                });
    }

    /**
     * Called for each KikMatchUpdatedEvent on the bus, and the match is passed to the view as it
     * is.
     */
    public void onEventMainThread(KikMatchUpdatedEvent event) {
        if (isViewAttached()) {
            getView().updateMatch(event.getMatch());
        }
    }
}
