package com.tickaroo.kicker.login.fragments.facebook;

import com.facebook.login.LoginResult;
import com.tickaroo.kicker.login.exception.NicknameNotAvailableException;
import com.tickaroo.kicker.login.fragments.LoginBasePresenter;

/**
 * Logs in with a Facebook sign-in, or registers it with a nickname, through the user manager. A
 * taken nickname goes to the view as a proposal, other errors as errors.
 */
public class FacebookLoginPresenter extends LoginBasePresenter<FacebookLoginView> {

    private final String intend;

    public FacebookLoginPresenter(FacebookLoginView view, String intend) {
        super(view);
        this.intend = intend;
    }

    public void doLogin(LoginResult result) {
        subscribe(userManager.doFacebookLogin(result.getAccessToken(), intend));
    }

    public void getNickNameProposal(String nickname, LoginResult result) {
        subscribe(userManager.registerViaFacebookWithNickname(result.getAccessToken(), intend, nickname));
    }

    @Override
    protected void showError(Throwable e) {
        if (e instanceof NicknameNotAvailableException) {
            NicknameNotAvailableException taken = (NicknameNotAvailableException) e;
            getView().showNickNameProposal(taken.getNicknameProposal(), taken.isTakenEarly());
        } else {
            super.showError(e);
        }
    }
}
