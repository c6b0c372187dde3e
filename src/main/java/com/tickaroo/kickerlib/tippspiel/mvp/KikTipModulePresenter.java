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
 * Loads and saves the tips of the matches of a news module for a {@link KikTipModuleView}.
 */
public class KikTipModulePresenter {

    @Inject KikTipEngine tipEngine;

    private final Injector injector;
    private KikTipModuleView view;
    private Subscription subscription;

    public KikTipModulePresenter(Injector injector) {
        this.injector = injector;
        injector.getObjectGraph().inject(this);
    }

    public void setView(KikTipModuleView view) {
        this.view = view;
    }

    public void loadTipsForModule(final String moduleId, final List<KikMatch> matches) {
        unsubscribe();
        if (view != null) {
            view.showModuleTipLoading(moduleId, matches);
        }
        subscription = tipEngine.loadTipsForModule(moduleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<Map<String, KikTipTip>>() {
                    @Override public void onCompleted() {
                    }

                    @Override public void onError(Throwable e) {
                        if (view == null) {
                            return;
                        }
                        view.hideModuleTipLoading(moduleId, matches);
                        if (e instanceof KikTipNotAuthenticatedException) {
                            view.showTipLogin();
                        } else {
                            view.showModuleTipLoadingError(e, moduleId, matches);
                        }
                    }

                    @Override public void onNext(Map<String, KikTipTip> tips) {
                        if (view != null) {
                            view.setModuleTips(moduleId, matches, tips);
                            view.hideModuleTipLoading(moduleId, matches);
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
