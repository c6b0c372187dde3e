package com.tickaroo.kicker.login.fragments;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kicker.login.manager.model.KikUser;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.mvp.presenter.TikPresenter;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * What the login forms' presenters share: the user manager, injected through the view, and a login
 * whose user, or error, goes to the view.
 */
public abstract class LoginBasePresenter<V extends TikMvpView<KikUser> & Injector> extends TikPresenter<V, KikUser> {

    @Inject
    protected KikIUserManager userManager;

    protected LoginBasePresenter(V view) {
        super(view);
        view.getObjectGraph().inject(this);
    }

    /** Runs the login on the io thread and hands its user to the view, or its error to {@link #showError}. */
    protected void subscribe(Observable<KikUser> login) {
        getView().showLoading(false);
        login.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<KikUser>() {
                    @Override
                    public void call(KikUser user) {
                        if (isViewAttached()) {
                            getView().setData(user);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable e) {
                        if (isViewAttached()) {
                            showError(e);
                        }
                    }
                });
    }

    /** Shows the error of a login on the attached view. */
    protected void showError(Throwable e) {
        getView().showError(e instanceof Exception ? (Exception) e : new Exception(e), false);
    }
}
