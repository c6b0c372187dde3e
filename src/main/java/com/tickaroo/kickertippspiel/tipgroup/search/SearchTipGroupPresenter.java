/*
 * Sends tip-group applications and search requests to the tip API for the search screen.
 * insertApplication posts an empty plain-text body for the participant (or zero) and reports back
 * on the main thread through the view's success or error callbacks. loadTipGroups builds a search
 * observable for one page and hands it to the base subscribe.
 */
package com.tickaroo.kickertippspiel.tipgroup.search;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kicker.login.manager.model.KikUserStatusWrapper;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupsWrapper;
import com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter;
import com.tickaroo.tiklib.dagger.Injector;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit.RetrofitError;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SearchTipGroupPresenter extends TipBasePresenter<SearchTipGroupView, KikTipGroupsWrapper> {

    @Inject
    KikIUserManager userManager;

    public SearchTipGroupPresenter(Injector injector, SearchTipGroupView view) {
        super(injector, view);
    }

    public SearchTipGroupPresenter(Injector injector) {
        super(injector);
    }


    public void insertApplication(final long tipGroupId) {
        // The request carries no content; an empty UTF-8 text/plain body is sent.
        RequestBody body = RequestBody.create("",
                MediaType.get("text/plain; charset=UTF-8"));

        Observable<Void> observable = tippApi.insertTipGroupApplication(userManager.getParticipantIdOrZero(), tipGroupId, body);
        observable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Void>() {
                    @Override public void call(Void aVoid) {
                        getView().onApplicationSuccess(tipGroupId);
                    }
                }, new Action1<Throwable>() {
                    @Override public void call(Throwable throwable) {
                        if (isViewAttached()) {
                            if (throwable instanceof RetrofitError) {
                                // Retrofit errors carry a server body, which is read as a
                                // KikUserStatusWrapper so the activity can show its message; any
                                // other throwable is reported with null data, which the activity
                                // turns into a generic message.
                                KikUserStatusWrapper data = (KikUserStatusWrapper) ((RetrofitError) throwable).getBodyAs(KikUserStatusWrapper.class);
                                getView().onApplicationError(data, tipGroupId);
                            } else {
                                getView().onApplicationError(null, tipGroupId);
                            }
                        }
                    }
                }, new Action0() {
                    // Completion needs no action; success was already reported in the first
                    // callback.
                    @Override public void call() {

                    }
                });
    }

    public void loadTipGroups(String searchString, int page, boolean forceReload, String leagueId) {

        if (leagueId == null) {
            // Without a league the search sends "0" as league id.
            leagueId = "0";
        }

        Observable<KikTipGroupsWrapper> wrapperObservable = tippApi.getTipGroupSearch(searchString, String.valueOf(page), leagueId);
        subscribe(wrapperObservable, forceReload);
    }
}
