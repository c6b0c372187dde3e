/*
 * Presenter for the league and member edit screen that adds nothing to TipBasePresenter and just
 * forwards the injector and view, both of which the fragment supplies as itself.
 */
package com.tickaroo.kickertippspiel.tipgroup.edit.fragments;

import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupWrapper;
import com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter;
import com.tickaroo.tiklib.dagger.Injector;

public class TipGroupEditLeagueAndMemberPresenter extends TipBasePresenter<TipGroupEditLeagueAndMemberView, KikTipGroupWrapper> {

   public TipGroupEditLeagueAndMemberPresenter(Injector injector, TipGroupEditLeagueAndMemberView tipGroupEditLeagueAndMemberView) {
      super(injector, tipGroupEditLeagueAndMemberView);
   }
}
