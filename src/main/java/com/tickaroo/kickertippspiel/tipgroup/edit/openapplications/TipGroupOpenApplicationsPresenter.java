/*
 * Presenter for the open applications screen that adds nothing to TipBasePresenter beyond fixing
 * its view and model types; the activity's loadData never asks it to load anything.
 */
package com.tickaroo.kickertippspiel.tipgroup.edit.openapplications;

import com.tickaroo.kickerlib.model.tipp.KikTipApplication;
import com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.List;

public class TipGroupOpenApplicationsPresenter extends TipBasePresenter<TipGroupOpenApplicationsView, List<KikTipApplication>> {

  public TipGroupOpenApplicationsPresenter(Injector injector, TipGroupOpenApplicationsView view) {
    super(injector, view);
  }

}
