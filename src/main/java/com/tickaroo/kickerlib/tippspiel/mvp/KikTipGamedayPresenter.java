package com.tickaroo.kickerlib.tippspiel.mvp;

import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.tippspiel.engine.KikTipEngine;
import com.tickaroo.kickerlib.tippspiel.engine.KikTipNotAuthenticatedException;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads and saves the tips of the matches of a game day for a {@link KikTipGamedayView}.
 */
public class KikTipGamedayPresenter {

    @Inject KikTipEngine tipEngine;

    private final Injector injector;
    private KikTipGamedayView view;
    private Subscription subscription;

    public KikTipGamedayPresenter(Injector injector) {
        this.injector = injector;
        injector.getObjectGraph().inject(this);
    }

    public void setView(KikTipGamedayView view) {
        this.view = view;
    }

    public void loadTipsForGameday(String leagueId, String seasonId, String roundId, final List<KikMatch> matches) {
        unsubscribe();
        if (view != null) {
            view.showGamedayTipLoading(matches);
        }
        subscription = tipEngine.loadTipsForGameday(leagueId, seasonId, roundId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Map<String, KikTipTip>>() {
                    @Override public void onCompleted() {
                    }

                    @Override public void onError(Throwable e) {
                        if (view == null) {
                            return;
                        }
                        view.hideGamedayTipLoading(matches);
                        if (e instanceof KikTipNotAuthenticatedException) {
                            view.showTipLogin();
                        } else {
                            view.showGamedayTipLoadingError(e, matches);
                        }
                    }

                    @Override public void onNext(Map<String, KikTipTip> tips) {
                        if (view != null) {
                            view.setGamedayTips(matches, tips);
                            view.hideGamedayTipLoading(matches);
                        }
                    }
                });
    }

    public void updateTip(KikTipTip tip) {
        KikTipPresenters.updateTip(tipEngine, injector, tip, view);
    }

    /**
     * Detaches the view; a presenter not retained with its screen also stops loading.
     */
    public void onDestroy(boolean retainInstance) {
        view = null;
        if (!retainInstance) {
            unsubscribe();
        }
    }

    private void unsubscribe() {
        if (subscription != null) {
            subscription.unsubscribe();
            subscription = null;
        }
    }
}
