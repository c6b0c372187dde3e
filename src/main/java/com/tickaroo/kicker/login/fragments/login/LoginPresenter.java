package com.tickaroo.kicker.login.fragments.login;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kicker.login.manager.model.KikUser;
import com.tickaroo.tiklib.mvp.presenter.TikPresenter;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Logs in with email or nickname and password through the user manager and hands the user, or the
 * error, to the view.
 */
public class LoginPresenter extends TikPresenter<LoginView, KikUser> {

    @Inject
    KikIUserManager userManager;

    public LoginPresenter(LoginView view) {
        super(view);
        view.getObjectGraph().inject(this);
    }

    public void doLogin(String email, String password, String intend) {
        getView().showLoading(false);
        userManager.doKickerLogin(email, password, intend)
                .subscribeOn(Schedulers.io())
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
                            getView().showError(e instanceof Exception ? (Exception) e : new Exception(e), false);
                        }
                    }
                });
    }
}
