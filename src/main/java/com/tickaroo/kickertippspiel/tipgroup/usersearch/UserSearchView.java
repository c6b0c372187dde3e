package com.tickaroo.kickertippspiel.tipgroup.usersearch;

import com.tickaroo.kickerlib.core.model.tippspiel.KikTipUsersWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * interface for the UserSearch-View.
 *
 * @see com.tickaroo.tiklib.mvp.view.TikMvpView
 * @see UserSearchPresenter
 */
public interface UserSearchView extends TikMvpView<KikTipUsersWrapper> {
    /**
     * some user was invited via mail and presented to this activity
     *
     * @param emailText "invited" mail address
     */
    void onMailInvitation(String emailText);
}
