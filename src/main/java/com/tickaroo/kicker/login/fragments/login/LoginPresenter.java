package com.tickaroo.kicker.login.fragments.login;

import com.tickaroo.kicker.login.fragments.LoginBasePresenter;

/**
 * Logs in with email or nickname and password through the user manager and hands the user, or the
 * error, to the view.
 */
public class LoginPresenter extends LoginBasePresenter<LoginView> {

    public LoginPresenter(LoginView view) {
        super(view);
    }

    public void doLogin(String email, String password, String intend) {
        subscribe(userManager.doKickerLogin(email, password, intend));
    }
}
