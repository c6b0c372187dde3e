/*
 * Presenter that searches users by name on the tip API and hands the resulting KikTipUsersWrapper
 * to the InviteView through the base presenter's subscribe.
 */
package com.tickaroo.kickertippspiel.tipgroup.invite;

import com.tickaroo.kickerlib.core.model.tippspiel.KikTipUsersWrapper;
import com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter;
import com.tickaroo.tiklib.dagger.Injector;

/**
 * Presenter for {@link InviteActivity}: searches the users by the typed name.
 */
public class InvitePresenter extends TipBasePresenter<InviteView, KikTipUsersWrapper> {

  public InvitePresenter(Injector injector, InviteView view) {
    super(injector, view);
  }

  public void loadInvitations(String name) {
    subscribe(tippApi.getUserSearch(name), false);
  }
}
