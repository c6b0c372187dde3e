package com.tickaroo.kicker.login.fragments.facebook;

import com.tickaroo.kicker.login.manager.model.KikUser;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * Finishes a Facebook sign-in; asks for another nickname when the wished one is taken. It injects
 * its presenter.
 */
public interface FacebookLoginView extends TikMvpView<KikUser>, Injector {

    void showNickNameProposal(String nicknameProposal, boolean takenEarly);
}
