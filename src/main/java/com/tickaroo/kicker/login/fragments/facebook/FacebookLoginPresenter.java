package com.tickaroo.kicker.login.fragments.facebook;

import com.facebook.login.LoginResult;
import com.tickaroo.kicker.login.exception.NicknameNotAvailableException;
import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kicker.login.manager.model.KikUser;
import com.tickaroo.tiklib.mvp.presenter.TikPresenter;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Logs in with a Facebook sign-in, or registers it with a nickname, through the user manager. A
 * taken nickname goes to the view as a proposal, other errors as errors.
 */
public class FacebookLoginPresenter extends TikPresenter<FacebookLoginView, KikUser> {

    @Inject
    KikIUserManager userManager;

    private final String intend;

    public FacebookLoginPresenter(FacebookLoginView view, String intend) {
        super(view);
        this.intend = intend;
        view.getObjectGraph().inject(this);
    }

    public void doLogin(LoginResult result) {
        subscribe(userManager.doFacebookLogin(result.getAccessToken(), intend));
    }

    public void getNickNameProposal(String nickname, LoginResult result) {
        subscribe(userManager.registerViaFacebookWithNickname(result.getAccessToken(), intend, nickname));
    }

    private void subscribe(Observable<KikUser> login) {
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
                        if (!isViewAttached()) {
                            return;
                        }
                        if (e instanceof NicknameNotAvailableException) {
                            NicknameNotAvailableException taken = (NicknameNotAvailableException) e;
                            getView().showNickNameProposal(taken.getNicknameProposal(), taken.isTakenEarly());
                        } else {
                            getView().showError(e instanceof Exception ? (Exception) e : new Exception(e), false);
                        }
                    }
                });
    }
}
