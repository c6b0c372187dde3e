package com.tickaroo.kickerlib.tippspiel.mvp;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kicker.login.manager.model.KikUser;
import com.tickaroo.kickerlib.http.presenter.AndroidSchedulerTransformer;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.tippspiel.engine.KikTipEngine;
import com.tickaroo.kickerlib.tippspiel.engine.KikTipNotAuthenticatedException;
import com.tickaroo.kickerlib.tippspiel.engine.KikTipSyncService;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.schedulers.Schedulers;

/**
 * Loads and saves tips, the same for the game, game day and module presenters; the subclasses name the matches and how their view
 * shows them.
 */
public abstract class KikTipBasePresenter<V extends KikTipBaseView> {

    @Inject KikTipEngine tipEngine;
    @Inject KikIUserManager userManager;

    private final Injector injector;
    protected V view;
    private Subscription subscription;

    protected KikTipBasePresenter(Injector injector) {
        this.injector = injector;
        injector.getObjectGraph().inject(this);
    }

    public void setView(V view) {
        this.view = view;
    }

    /**
     * How the view shows one load; called only while a view is attached.
     */
    protected interface Loading {
        void show();

        void hide();

        void showError(Throwable e);

        void setTips(Map<String, KikTipTip> tips);
    }

    protected void load(Observable<Map<String, KikTipTip>> tips, final Loading loading) {
        unsubscribe();
        if (view != null) {
            loading.show();
        }
        subscription = tips
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Map<String, KikTipTip>>() {
                    @Override public void onCompleted() {
                    }

                    @Override public void onError(Throwable e) {
                        if (view == null) {
                            return;
                        }
                        loading.hide();
                        if (e instanceof KikTipNotAuthenticatedException) {
                            view.showTipLogin();
                        } else {
                            loading.showError(e);
                        }
                    }

                    @Override public void onNext(Map<String, KikTipTip> tips) {
                        if (view != null) {
                            loading.setTips(tips);
                            loading.hide();
                        }
                    }
                });
    }

    /**
     * Stores the tip and starts the sync; a logged-in user without participant id is registered first
     * ({@link #registerOrLogin}), without a logged-in user the view shows the login.
     */
    public void updateTip(final KikTipTip tip) {
        try {
            tipEngine.update(tip);
            KikTipSyncService.start(contextOf(injector));
            if (view != null) {
                view.updateTip(tip);
            }
        } catch (KikTipNotAuthenticatedException e) {
            registerOrLogin(e, userManager, () -> updateTip(tip), () -> {
                if (view != null) {
                    view.showTipLogin();
                }
            });
        }
    }

    /**
     * Answers a tip that the engine refused, as KikTipDialog does: a logged-in user without participant id is
     * registered for the tip game and the tip is then saved again; a logged-out user, or one whom the registration
     * left without participant id, gets the login.
     */
    public static void registerOrLogin(KikTipNotAuthenticatedException e, final KikIUserManager userManager,
                                       final Action0 saveAgain, final Action0 login) {
        if (!e.isLoggedIn() || e.hasParticipantId()) {
            login.call();
            return;
        }
        userManager.registerParticipant(userManager.getUser().getUserId(), "tippspiel")
                .compose(new AndroidSchedulerTransformer<KikUser>())
                .subscribe(user -> (userManager.hasParticipantId() ? saveAgain : login).call(), error -> login.call());
    }

    /**
     * The injectors handing in the presenters are the screens: activities, fragments or views.
     */
    static Context contextOf(Injector injector) {
        if (injector instanceof Fragment) {
            return ((Fragment) injector).requireContext().getApplicationContext();
        } else if (injector instanceof View) {
            return ((View) injector).getContext().getApplicationContext();
        }
        return ((Context) injector).getApplicationContext();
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
