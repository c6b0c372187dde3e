/*
 * Connects the user search screen to the tip API: loadMembers passes the user-search request for
 * the query, together with the progress flag, to the base class's subscribe. inviteUser sends no
 * request and calls straight back into the view's onMailInvitation with the address.
 */
package com.tickaroo.kickertippspiel.tipgroup.usersearch;

import com.tickaroo.kickerlib.core.model.tippspiel.KikTipUsersWrapper;
import com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter;
import com.tickaroo.tiklib.dagger.Injector;

/**
 * Presenter for {@link UserSearchActivity}.
 *
 * @see TipBasePresenter
 * @see com.tickaroo.tiklib.mvp.view.TikMvpView
 */
public class UserSearchPresenter extends TipBasePresenter<UserSearchView, KikTipUsersWrapper> {

    public UserSearchPresenter(Injector injector, UserSearchView view) {
        super(injector, view);
    }

    public void loadMembers(String searchString, boolean showProgress) {
        subscribe(tippApi.getUserSearch(searchString, "1"), showProgress);
    }

    public void inviteUser(String emailText) {
        // No request is made here.
        getView().onMailInvitation(emailText);
    }

}
