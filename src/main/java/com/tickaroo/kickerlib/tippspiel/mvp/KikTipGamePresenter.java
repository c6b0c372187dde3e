package com.tickaroo.kickerlib.tippspiel.mvp;

import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.tippspiel.engine.KikTipEngine;
import com.tickaroo.kickerlib.tippspiel.engine.KikTipNotAuthenticatedException;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.Collections;
import java.util.Map;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads and saves the tip of a single match for a {@link KikTipGameView}.
 */
public class KikTipGamePresenter {

    @Inject KikTipEngine tipEngine;

    private final Injector injector;
    private KikTipGameView view;
    private Subscription subscription;

    public KikTipGamePresenter(Injector injector) {
        this.injector = injector;
        injector.getObjectGraph().inject(this);
    }

    public void setView(KikTipGameView view) {
        this.view = view;
    }

    public void loadTipForMatch(final String matchId) {
        unsubscribe();
        if (view != null) {
            view.showTipLoading(matchId);
        }
        subscription = tipEngine.loadTipsForMatches(Collections.singletonList(matchId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Map<String, KikTipTip>>() {
                    @Override public void onCompleted() {
                    }

                    @Override public void onError(Throwable e) {
                        if (view == null) {
                            return;
                        }
                        view.hideTipLoading(matchId);
                        if (e instanceof KikTipNotAuthenticatedException) {
                            view.showTipLogin();
                        } else {
                            view.showTipLoadingError(e, matchId);
                        }
                    }

                    @Override public void onNext(Map<String, KikTipTip> tips) {
                        if (view != null) {
                            view.setTip(matchId, tips.get(matchId));
                            view.hideTipLoading(matchId);
                        }
                    }
                });
    }

    /**
     * Stores the tip and starts the sync; without a participating user the view shows the login.
     */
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
