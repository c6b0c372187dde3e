package com.tickaroo.kicker.login.fragments.create;

import com.tickaroo.kicker.login.fragments.LoginBasePresenter;

/**
 * Creates a kicker account through the user manager, which logs the new user in, and hands the
 * user, or the error, to the view.
 */
public class CreateAccountPresenter extends LoginBasePresenter<CreateAccountView> {

    public CreateAccountPresenter(CreateAccountView view) {
        super(view);
    }

    public void register(String email, String nickname, String password, String firstName, String lastName, String intend) {
        subscribe(userManager.register(email, nickname, password, lastName, firstName, intend));
    }
}
