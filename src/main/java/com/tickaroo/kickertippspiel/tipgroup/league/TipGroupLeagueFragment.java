/*
 * Shows one tip group's view of a single league as a pull-to-refresh list. onCreate fills the
 * public fields from the arguments and registers with the default EventBus; loadData then asks the
 * presenter for the group, league and round rows, and also for gameday data until
 * onSeasonInfoLoaded has stored it. setData hands the rows to the adapter, and tip events patch
 * the adapter in place. A KikMatchdayChosenEvent for this league changes roundId and reloads,
 * while the view-holder click callbacks open other screens through intents built by LinkService.
 */
package com.tickaroo.kickertippspiel.tipgroup.league;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewPullToRefreshFragment;
import com.tickaroo.kickerlib.core.model.league.KikLeagueWrapper;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupLeagueWrapper;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipButtonItem;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipTextWithIconItem;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipButtonViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipRankingViewHolder;
import com.tickaroo.kickerlib.core.viewholder.tippspiel.KikTipTextWithIconRippleViewHolder;
import com.tickaroo.kickerlib.league.gamedaychooser.KikGameDayChooserHelper;
import com.tickaroo.kickerlib.league.gamedaychooser.events.KikMatchdayChosenEvent;
import com.tickaroo.kickerlib.model.KikHomeItem;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.table.KikTableItem;
import com.tickaroo.kickerlib.model.tipp.KikTipGroup;
import com.tickaroo.kickerlib.model.tipp.KikTipParticipant;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.news.list.listener.KikNewsListItemClickListener;
import com.tickaroo.kickerlib.tippspiel.event.KikTipUpdatedEvent;
import com.tickaroo.kickerlib.tippspiel.mvp.KikTipModulePresenter;
import com.tickaroo.kickerlib.tippspiel.tipOverlay.KikTipEMTipUpdated;
import com.tickaroo.kickerlib.utils.math.KikMathUtils;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.home.interfaces.ScoreWithGroupsCallback;
import com.tickaroo.kickertippspiel.profile.ActiveFragmentScrolledListener;
import com.tickaroo.kickertippspiel.profile.ActiveRecyclerScrollListener;
import com.tickaroo.kickertippspiel.utils.LinkService;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.List;

public class TipGroupLeagueFragment extends KikBaseRecyclerViewPullToRefreshFragment<KikHomeItem, IUiScreenItem, TipGroupLeagueView, TipGroupLeaguePresenter, TipGroupLeagueAdapter> implements TipGroupLeagueView,
      KikTipRankingViewHolder.KikTipRankingViewHolderListener, KikTipTextWithIconRippleViewHolder.KikTipTextWithIconRippleViewHolderListener, KikTipButtonViewHolder.KikTipButtonViewHolderListener, ScoreWithGroupsCallback, KikGameDayChooserHelper.GamedayClickedListener {


   /**
    * Zero means no round was picked: loadData then sends "0" to the presenter, and
    * onMatchDayChangeClicked opens the chooser on the league's current round instead.
    */
   protected static final int ROUND_ID_DEFAULT_VALUE = 0;

   /**
    * Filled from the arguments only when that key is present, or later through setTipGroupId; it
    * is passed to the presenter and to every intent built here.
    */
   public String tipGroupdId;

   public String leagueId;

   /**
    * Starts at the default, then may be overwritten by the roundId argument and by each matching
    * KikMatchdayChosenEvent.
    */
   public int roundId = ROUND_ID_DEFAULT_VALUE;

   public boolean emModeEnabled = false;

   /**
    * Registered in onCreate and unregistered in onDestroy, so events arrive for the fragment's
    * whole life, not just while its view exists.
    */
   protected EventBus eventBus;

   /**
    * The last KikTipGroupLeagueWrapper given to setData; the tip-updated handler reads its
    * activation flag.
    */
   private KikTipGroupLeagueWrapper groupLeagesWrapper;
   /**
    * Stays null until onSeasonInfoLoaded. While it is null, every loadData also requests gameday
    * data, and onMatchDayChangeClicked does nothing.
    */
   protected KikLeagueWrapper leaguesWrapper;
   /**
    * Kept so that onGameDayClicked can dismiss the chooser after a pick.
    */
   private MaterialDialog gamedayDialog;
   private ActiveFragmentScrolledListener listener;


   @Override public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      TipGroupLeagueFragmentBuilder.injectArguments(this);
      eventBus = EventBus.getDefault();
      // The guard stops a second register call for a subscriber that is already registered, which
      // EventBus would reject.
      if (!eventBus.isRegistered(this)) {
         eventBus.register(this);
      }
   }

   @Override public void onDestroy() {
      if (eventBus.isRegistered(this)) {
         eventBus.unregister(this);
      }
      super.onDestroy();
   }

   @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View view = super.onCreateView(inflater, container, savedInstanceState);

      // The scroll forwarding and header padding below are added only when a scroll listener is
      // present.
      if (listener != null) {
         contentView.addOnScrollListener(new ActiveRecyclerScrollListener(listener) {
            @Override public void onScrolled(int diff) {
               // Only the fragment the user can see reports its scroll distance, so hidden pages
               // don't send scroll amounts.
               if (getUserVisibleHint()) {
                  listener.onActiveFragmentScrolled(diff);
               }
            }
         });
         // The top padding equals the expanded header height, so the first row starts below it.
         // Because clipToPadding is false, rows still draw under that area while scrolling. The
         // error and loading views get the same offset.
         contentView.setPadding(0, (int) getResources().getDimension(R.dimen.activity_profile_header_expanded), 0, 0);
         contentView.setClipToPadding(false);
         errorView.setPadding(0, (int) getResources().getDimension(R.dimen.activity_profile_header_expanded), 0, 0);
         loadingView.setPadding(0, (int) getResources().getDimension(R.dimen.activity_profile_header_expanded), 0, 0);
      }
      return view;
   }

   @Override protected TipGroupLeagueAdapter createAdapter() {
      int randomInt = KikMathUtils.randomInt();
      return new TipGroupLeagueAdapter(
            getActivity(),
            this,
            contentView,
            new KikTipModulePresenter(this),
            new KikNewsListItemClickListener(this, getActivity(), "", null, null),
            this,
            this,
            this,
            this,
            randomInt,
            emModeEnabled,
            false);
   }


   @Override public String getLeagueId() {
      return leagueId;
   }

   @Override protected TipGroupLeaguePresenter createPresenter(Bundle savedInstanceState) {
      TipGroupLeaguePresenter presenter = new TipGroupLeaguePresenter(this, this);
      return presenter;
   }

   @Override protected void loadData(boolean fromPullToRefresh) {
      presenter.loadData(tipGroupdId, leagueId, String.valueOf(roundId), fromPullToRefresh);
      // Once onSeasonInfoLoaded has filled leaguesWrapper, pull-to-refresh and round changes stop
      // requesting gameday data again.
      if (leaguesWrapper == null) {
         presenter.loadGamedayData(leagueId);
      }
   }


   @Override public void setData(KikHomeItem data, List<KikTableItem> items, boolean isRefresh) {
      if (data instanceof KikTipGroupLeagueWrapper) {
         // The title comes from a nested chain of getters. Any exception in that chain is
         // swallowed, so the title stays as it was but the data below is still applied.
         try {
            String leagueName = ((KikTipGroupLeagueWrapper) data).getLeague().getLeague().getLongName();
            getActivity().setTitle(leagueName);
         } catch (Exception e) {

         }

         groupLeagesWrapper = (KikTipGroupLeagueWrapper) data;
      }

      // The adapter gets the current round before the new rows arrive; notifyDataSetChanged then
      // redraws the whole list, not only the rows that changed.
      adapter.updateRoundID(roundId);

      adapter.addTableData(data, items, isRefresh);
      adapter.notifyDataSetChanged();
   }


   public void onMatchDayChangeClicked() {
      if (leaguesWrapper != null && leaguesWrapper.getLeague() != null) {
         KikLeague league = leaguesWrapper.getLeague();
         int roundIdN;
         // For example, with roundId 0 and a current round of 12 the chooser opens on 12, while
         // with roundId 5 it opens on 5.
         if (roundId == 0) {
            roundIdN = leaguesWrapper.getLeague().getCurrentRoundIdInt();
         } else {
            roundIdN = roundId;
         }
         // The dialog is stored so onGameDayClicked can close it after a gameday is chosen.
         gamedayDialog = KikGameDayChooserHelper.showGamedayChooser(this, getActivity(), league, roundIdN, "69410,wettbewerbe_ligen", this);
         gamedayDialog.show();
      }
   }

   @Override public void onRankingClicked(KikTipParticipant mParticipant) {
      Intent intent = (((LinkService) linkService).getProfileIntent(getActivity(), mParticipant.getId(), tipGroupdId, leagueId));
      startActivity(intent);
   }

   @Override public void onDetailClicked(KikTipTextWithIconItem kikTipTextWithIconItem) {
      Intent intent = (((LinkService) linkService).getTipGroupEditIntent(getActivity(), tipGroupdId, null, emModeEnabled));
      startActivity(intent);
   }

   @Override public void onButtonClicked(KikTipButtonItem kikTipButtonItem) {
      // A button whose data is "season" opens ranking type 3 with no round name. Any other button
      // opens type 2 and passes the current round name.
      if (kikTipButtonItem.getData().equals("season")) {
         Intent intent = (((LinkService) linkService).getTipGroupRankingIntent(getActivity(), tipGroupdId, 3, leagueId, kikTipButtonItem.getSeasonId(), String.valueOf(roundId),
               false, kikTipButtonItem.getLeagueName(), null, emModeEnabled));
         startActivity(intent);
      } else {
         Intent intent = (((LinkService) linkService).getTipGroupRankingIntent(getActivity(), tipGroupdId, 2, leagueId, kikTipButtonItem.getSeasonId(), String.valueOf(roundId),
               false, kikTipButtonItem.getLeagueName(), kikTipButtonItem.getCurrentRoundName(), emModeEnabled));
         startActivity(intent);
      }
   }

   @Override public void onSeasonInfoLoaded(KikLeagueWrapper league) {
      // Called back by the presenter; it enables the matchday chooser and ends the extra gameday
      // requests in loadData.
      leaguesWrapper = league;
   }

   @Override public void onLeagueDeleted() {

   }

   @Override public void onLeagueDeleteFailed() {

   }

   @Override public void onSeasonRankingClicked(String title, String groupId, String leagueId, String seasonId, String currentRoundName) {

   }

   @Override public void onGameDayRankingClicked(String title, String groupId, String leagueId, String seasonId, String currentRoundName) {

   }

   public void setTipGroupId(String tipGroupId) {
      tipGroupdId = tipGroupId;
   }

   @Override public void onTipGroupClicked(KikTipGroup mGroup) {
      // This expects getLeagues to return an ArrayList; any other List type makes the cast throw
      // ClassCastException.
      Intent intent = (((LinkService) linkService).getTipGroupMemberIntent(getActivity(), String.valueOf(mGroup.getId()), mGroup.getTitle(), (ArrayList<KikLeague>) mGroup.getLeagues().getLeagues()));
      startActivity(intent);
   }

   public void onEventMainThread(KikMatchdayChosenEvent event) {
      // Events for other leagues are ignored. The gameday id is parsed as an int, so a non-numeric
      // id throws NumberFormatException. For example, id "7" sets roundId 7 and reloads round "7"
      // as a non-refresh load.
      if (leagueId.contentEquals(event.getLeagueId())) {
         roundId = Integer.parseInt(event.getGameDay().getId());
         loadData(false);
      }
   }

   public void onEventMainThread(KikTipUpdatedEvent event) {
      KikTipTip tip = event.getTip();
      // Only the one tip row is patched by its id; nothing is reloaded.
      adapter.updateTip(tip.getId(), tip.getTip());
      // This fires only when the activation flag is present and false; a null flag skips it.
      // groupLeagesWrapper is not changed here, so each later tip update calls leagueWasActivated
      // again until setData brings a new wrapper.
      if (groupLeagesWrapper != null && groupLeagesWrapper.getLeague() != null && groupLeagesWrapper.getLeague().getLeague() != null && groupLeagesWrapper.getLeague()
            .getLeague().isPersonallyActivated() != null && !groupLeagesWrapper.getLeague().getLeague().isPersonallyActivated()) {
         adapter.leagueWasActivated();
      }
   }

   public void onEventMainThread(KikTipEMTipUpdated event) {
      // Tips from this event are applied by match id, with no activation check.
      adapter.updateTip(event.getMatchId(), event.getBaseTip());
   }

   @Override public void onGameDayClicked() {
      // This is null until the chooser has been opened once, so a click before then does nothing.
      if (gamedayDialog != null) {
         gamedayDialog.dismiss();
      }
   }

   @Override public String getGameId() {
      return null;
   }

   /**
    * This returns the same fixed tag whatever arguments are passed in.
    */
   @Override public String getIvwTag(String s, String s1, String s2, String s3, String s4) {
      return "69400,wettbewerbe";
   }

   @Override public String getRessortId() {
      return null;
   }

   @Override public String getSportId() {
      return null;
   }

   @Override public void onLeagueItemClicked(String kikLeagueWrapper) {

   }
}
