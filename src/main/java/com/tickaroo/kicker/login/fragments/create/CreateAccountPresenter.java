package com.tickaroo.kicker.login.fragments.create;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kicker.login.manager.model.KikUser;
import com.tickaroo.tiklib.mvp.presenter.TikPresenter;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Creates a kicker account through the user manager, which logs the new user in, and hands the
 * user, or the error, to the view.
 */
public class CreateAccountPresenter extends TikPresenter<CreateAccountView, KikUser> {

    @Inject
    KikIUserManager userManager;

    public CreateAccountPresenter(CreateAccountView view) {
        super(view);
        view.getObjectGraph().inject(this);
    }

    public void register(String email, String nickname, String password, String firstName, String lastName, String intend) {
        getView().showLoading(false);
        userManager.register(email, nickname, password, lastName, firstName, intend)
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
