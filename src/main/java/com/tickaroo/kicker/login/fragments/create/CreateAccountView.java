package com.tickaroo.kicker.login.fragments.create;

import com.tickaroo.kicker.login.manager.model.KikUser;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * The account creation form; it injects its presenter.
 */
public interface CreateAccountView extends TikMvpView<KikUser>, Injector {
}
