package com.tickaroo.kickerlib.tippspiel.tipOverlay;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.tippspiel.engine.KikTipBackend;
import com.tickaroo.kickerlib.tippspiel.engine.KikTipEngine;
import com.tickaroo.kickerlib.tippspiel.engine.KikTipNotAuthenticatedException;
import com.tickaroo.kickerlib.tippspiel.engine.KikTipStorage;
import com.tickaroo.kickerlib.tippspiel.engine.KikTipSyncService;
import com.tickaroo.kickerlib.tippspiel.event.KikTipUpdatedEvent;
import com.tickaroo.kickerlib.tippspiel.mvp.KikTipBasePresenter;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads the match of an overlay page with the participant's tip, and saves the tips entered on it (announced to the
 * other screens as a KikTipUpdatedEvent).
 */
public class TipOverlayPresenter {

    @Inject KikTipBackend backend;
    @Inject KikTipEngine tipEngine;
    @Inject KikTipStorage storage;
    @Inject KikIUserManager userManager;
    @Inject EventBus eventBus;

    private final TipOverlayFragment fragment;
    private TipOverlayView view;
    private Subscription subscription;

    public TipOverlayPresenter(TipOverlayFragment fragment) {
        this.fragment = fragment;
        fragment.getObjectGraph().inject(this);
    }

    public void setView(TipOverlayView view) {
        this.view = view;
    }

    public void loadMatchDetails(String matchId, final boolean pullToRefresh) {
        if (subscription != null) {
            subscription.unsubscribe();
        }
        if (view != null) {
            view.showLoading(pullToRefresh);
        }
        subscription = backend.getMatch(matchId, userManager.getParticipantIdOrZero())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<KikMatchWrapper>() {
                    @Override public void onCompleted() {
                    }

                    @Override public void onError(Throwable e) {
                        if (view != null) {
                            view.showError(e instanceof Exception ? (Exception) e : new Exception(e), pullToRefresh);
                        }
                    }

                    @Override public void onNext(KikMatchWrapper wrapper) {
                        KikMatch match = wrapper == null ? null : wrapper.getMatch();
                        if (match != null && match.getTip() != null) {
                            // a tip entered a moment ago and not synced yet keeps its scores
                            storage.updateTip(match.getTip());
                        }
                        if (view != null && wrapper != null) {
                            view.setData(wrapper);
                            view.showContent();
                        }
                    }
                });
    }

    /**
     * Stores the tip and starts the sync; a logged-in user without participant id is registered first
     * ({@link KikTipBasePresenter#registerOrLogin}), without a logged-in user the login is shown.
     */
    public void updateTip(final KikTipTip tip) {
        try {
            tipEngine.update(tip);
            KikTipSyncService.start(fragment.requireContext().getApplicationContext());
            // the screens below the overlay (home, league, tip group, match) show the new tip
            eventBus.post(new KikTipUpdatedEvent(tip));
            if (view != null) {
                view.updateTip(tip);
            }
        } catch (KikTipNotAuthenticatedException e) {
            KikTipBasePresenter.registerOrLogin(e, userManager, () -> updateTip(tip), () -> {
                if (view != null) {
                    view.showTipLogin();
                }
            });
        }
    }
}
