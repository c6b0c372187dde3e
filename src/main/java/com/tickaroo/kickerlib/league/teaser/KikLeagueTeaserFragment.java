/*
 * Pull-to-refresh list screen that shows a teaser for one league. The league id comes from the
 * fragment arguments, and loadData hands it to KikLeagueTeaserPresenter. The presenter calls back
 * setItems with finished rows, which go straight into a KikNewsListAdapter. A separate tip
 * presenter is created together with the main presenter, passed to the adapter, and destroyed with
 * the view.
 */
package com.tickaroo.kickerlib.league.teaser;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewPullToRefreshFragment;
import com.tickaroo.kickerlib.core.hubs.KikLeagueHub;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.model.KikHomeItem;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.news.list.KikNewsListAdapter;
import com.tickaroo.kickerlib.news.list.listener.KikNewsListItemClickListener;
import com.tickaroo.kickerlib.tippspiel.mvp.KikTipModulePresenter;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import java.io.UnsupportedEncodingException;
import java.util.List;

import javax.inject.Inject;

public class KikLeagueTeaserFragment
      extends KikBaseRecyclerViewPullToRefreshFragment<KikHomeItem, IUiScreenItem, KikLeagueTeaserView, KikLeagueTeaserPresenter, KikNewsListAdapter>
      implements KikLeagueTeaserView {

   /**
    * Filled from the arguments in init; read by createAdapter, loadData and getSportId.
    */
   String leagueId;
   protected KikTipModulePresenter tipPresenter;
   @Inject protected KikLeagueHub leagueHub;

   @Override protected KikLeagueTeaserPresenter createPresenter(Bundle savedInstanceState) {
      tipPresenter = new KikTipModulePresenter(this);
      return new KikLeagueTeaserPresenter(this, this, getObjectGraph());
   }

   @Override protected KikNewsListAdapter createAdapter() {
      // With no tag searcher, the click listener gets an empty tag.
      String ivwTag = ivwTagSearcher != null ? ivwTagSearcher.getIvwTagOfActivity(getActivity()) : "";
      // If the hub knows the league, clicks carry a ressort named after the league's long name;
      // otherwise the ressort is null.
      if (leagueHub.getLeagueById(leagueId) != null) {
         return new KikNewsListAdapter(getActivity(), this, contentView, tipPresenter,
               new KikNewsListItemClickListener(this, getActivity(), ivwTag, null, new KikRessort(null, leagueHub.getLeagueById(leagueId).getLongName())),
               null);
      } else {
         return new KikNewsListAdapter(getActivity(), this, contentView, tipPresenter, new KikNewsListItemClickListener(this, getActivity(), ivwTag, null, null),
               null);
      }
   }

   @Override public void init(View contentView, ViewGroup headerView, Bundle savedInstanceState) {
      // Arguments are copied before super.init, so leagueId is already set for any work that
      // super.init starts.
      KikLeagueTeaserFragmentBuilder.injectArguments(this);
      super.init(contentView, headerView, savedInstanceState);
   }

   @Override protected void loadData(boolean isPullToRefresh) {
      try {
         presenter.loadTeaserData(getActivity(), getLeagueId(), isPullToRefresh);
      } catch (UnsupportedEncodingException e) {
         showError(e, isPullToRefresh);
      }
   }

   @Override public void setItems(List<IUiScreenItem> items) {
      adapter.setItems(items);
      adapter.notifyDataSetChanged();
   }

   @Override public String getRessortId() {
      return null;
   }

   @Override public String getSportId() {
      // Returns null while the hub is missing or not ready, or when the id matches no league.
      if (leagueHub != null && leagueHub.isReady()) {
         KikLeague kikLeague = leagueHub.getLeagueById(leagueId);
         if (kikLeague != null) {
            return kikLeague.getSportId();
         }
      }
      return null;
   }

   @Override public String getLeagueId() {
      return leagueId;
   }

   @Override public String getGameId() {
      return null;
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      tipPresenter.onDestroy(false);
   }
}
