/*
 * Presenter that builds the tab list for a tip group without loading anything remote. It shows
 * loading, assembles the info ressort plus one ressort per league, then shows the content and
 * passes the list to the view.
 */
package com.tickaroo.kickertippspiel.tipgroup;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TipGroupPresenter extends TipBasePresenter<TipGroupView, List<KikRessort>> {

  @Inject KikIUserManager userManager;

  public TipGroupPresenter(Injector injector, TipGroupView view) {
    super(injector, view);
  }

  /**
   * Builds the tabs: an info tab, followed by one tab per league unless this is a preview.
   */
  public void loadTipGroupTabs(String tipGroupId, List<KikLeague> leagues, boolean pullToRefresh, boolean isPreview) {

    // Every view call is guarded, because the view may detach between steps.
    if(isViewAttached()) getView().showLoading(pullToRefresh);

    List<KikRessort> ressorts = new ArrayList<>();

    KikRessort r = new KikRessort(KikRessort.TYPE_TIPGROUP_HOME, "Informationen");
    // Every ressort carries the group id as its tag, and the adapter reads it back for each
    // fragment.
    r.setTag(tipGroupId);
    ressorts.add(r);

    if(!isPreview && leagues != null){//no league tabs on previews
      for(KikLeague league : leagues){
        // Each league's long name becomes the tab title, and its id lets the activity jump to that
        // tab.
        r = new KikRessort(KikRessort.TYPE_TIPGROUP_LEAGUE, league.getLongName());
        r.setTag(tipGroupId);
        r.setLeagueId(league.getId());
        ressorts.add(r);
      }
    }

    if(isViewAttached()) {
      getView().showContent();
      getView().setData(ressorts);
    }
  }
}
