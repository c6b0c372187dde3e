package com.tickaroo.kicker.login.fragments.login;

import com.tickaroo.kicker.login.manager.model.KikUser;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * The email and password login form; it injects its presenter.
 */
public interface LoginView extends TikMvpView<KikUser>, Injector {
}
