/*
 * Requests one page of user search results from tippApi, sending the page number as a string, and
 * hands the result to the base subscribe along with the empty-message flag.
 */
package com.tickaroo.kickertippspiel.tipgroup.usersearch.results;

import com.tickaroo.kickerlib.core.model.tippspiel.KikTipUsersWrapper;
import com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter;
import com.tickaroo.tiklib.dagger.Injector;

public class UserSearchResultsPresenter extends TipBasePresenter<UserSearchResultsView, KikTipUsersWrapper> {

  public UserSearchResultsPresenter(Injector injector, UserSearchResultsView view) {
    super(injector, view);
  }

  public void loadMembers(String searchString, int page, boolean emptyMessage) {
    subscribe(tippApi.getUserSearch(searchString, String.valueOf(page)), emptyMessage);
  }

}
