/*
 * Turns a loaded statistics wrapper into RecyclerView rows: player and team statistic entries
 * become their own row types, KikEmpty items get an empty cell, and every other item is shown as
 * an advertisement row. getListItemsFromModel runs buildViews over the wrapper's statistic list,
 * which also decides isTeamSpecific. getItemViewType then picks a row type by the item's class,
 * onCreateViewHolder inflates the matching layout and onBindViewHolder binds it. Clicks from the
 * player and team views come back through the two view listener interfaces and are handed
 * unchanged to the KikLeagueStatisticsAdapterListener given at construction.
 */
package com.tickaroo.kickerlib.league.statistics;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdAdapter;
import com.tickaroo.kickerlib.core.model.league.KikStatisticPlayerItem;
import com.tickaroo.kickerlib.core.model.league.KikStatisticTeamItem;
import com.tickaroo.kickerlib.core.model.league.KikStatisticsWrapper;
import com.tickaroo.kickerlib.core.model.util.KikEmpty;
import com.tickaroo.kickerlib.core.viewholder.KikEmptyViewHolder;
import com.tickaroo.kickerlib.core.viewholder.statistic.KikStatisticPlayerViewHolder;
import com.tickaroo.kickerlib.core.viewholder.statistic.KikStatisticTeamViewHolder;
import com.tickaroo.kickerlib.model.statistic.KikStatistic;
import com.tickaroo.kickerlib.model.statistic.KikStatisticItem;
import com.tickaroo.kickerlib.views.player.KikStatisticPlayerView;
import com.tickaroo.kickerlib.views.team.KikStatisticTeamView;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class KikLeagueStatisticsAdapter extends KikBaseRecyclerAdAdapter<KikStatisticsWrapper, KikStatisticItem>
      implements KikStatisticTeamView.KikStatisticTeamViewListener, KikStatisticPlayerView.KikStatisticPlayerViewListener {

   /**
    * Receives every click and click-enabled query. It is called without a null check, so the
    * constructor needs a non-null value.
    */
   private KikLeagueStatisticsAdapterListener listener;
   /**
    * Passed to each player row when it is bound. It starts true and is written only by buildViews,
    * which only ever sets it to false, when players of different teams or any team statistic
    * appear.
    */
   private boolean isTeamSpecific = true;

   /**
    * Row types returned by getItemViewType and switched on in onCreateViewHolder and
    * onBindViewHolder; the values only need to be distinct.
    */
   private static final int VIEW_TYPE_STATISTIC_TEAM = 0;
   private static final int VIEW_TYPE_STATISTIC_PLAYER = 1;
   private static final int VIEW_TYPE_ADVERTISEMENT = 2;
   private static final int VIEW_TYPE_EMPTY = 3;

   public KikLeagueStatisticsAdapter(Injector injector, RecyclerView recyclerView, KikLeagueStatisticsAdapterListener listener) {
      super(injector, recyclerView);
      this.listener = listener;
   }

   @Override protected List<KikStatisticItem> getListItemsFromModel() {
      // Both the wrapper's statistics object and its inner list must exist; otherwise null is
      // returned and no statistic rows are built.
      if (model.getStatistics() != null && model.getStatistics().getStatistics() != null) {
         return new ArrayList<>(buildViews(model.getStatistics().getStatistics()));
      } else {
         return null;
      }
   }

   /*
    * building list item for each player or team statistic
    */
   private List<KikStatisticItem> buildViews(List<KikStatistic> kikStatistics) {
      List<KikStatisticItem> kikStatisticItems = new ArrayList<>(); // List of items to work with
      String teamId = null; // team of the previous player, to check if all players belong to the same team

      for (KikStatisticItem kikStatisticItem : kikStatistics) {
         if (kikStatisticItem != null && kikStatisticItem instanceof KikStatistic) { // skip elements which cant be cast

            KikStatistic kikStatistic = (KikStatistic) kikStatisticItem;

            // Player entries are checked before team entries, so an entry carrying both becomes a
            // player row; an entry with neither is dropped.
            if (kikStatistic.getPlayer() != null) {
               // Compares with the previous player's team only when that id is non-empty. Example:
               // teams A, A, B give the checks A vs A, which changes nothing, and then A vs B,
               // which clears isTeamSpecific.
               if (StringUtils.isNotEmpty(teamId) && !teamId.equals(kikStatistic.getPlayer().getTeamId())) {
                  isTeamSpecific = false;
               }
               kikStatisticItems.add(new KikStatisticPlayerItem(kikStatistic));
               // Set after the check so the next player is compared with this one; a player
               // without a team id makes the next comparison be skipped.
               teamId = kikStatistic.getPlayer().getTeamId();

            } else if (kikStatistic.getTeam() != null) {
               kikStatisticItems.add(new KikStatisticTeamItem(kikStatistic));
               // Any team entry marks the whole list as not team-specific.
               isTeamSpecific = false;

            }
         }
      }
      return kikStatisticItems;
   }

   @Override public int getItemViewType(int position) {

      KikStatisticItem item = getItem(position);

      if (item instanceof KikStatisticPlayerItem) {

         return VIEW_TYPE_STATISTIC_PLAYER;

      } else if (item instanceof KikStatisticTeamItem) {

         return VIEW_TYPE_STATISTIC_TEAM;

      } else{
            // Items that are neither statistic rows nor KikEmpty, including a null item, fall
            // through to the advertisement type.
            if(getItem(position) instanceof KikEmpty) {
               return VIEW_TYPE_EMPTY;
            }
      }

      return VIEW_TYPE_ADVERTISEMENT;
   }

   @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

      switch (viewType) {

         case VIEW_TYPE_STATISTIC_PLAYER:
            return new KikStatisticPlayerViewHolder(inflater.inflate(R.layout.list_statistics_player, parent, false));

         case VIEW_TYPE_STATISTIC_TEAM:
            return new KikStatisticTeamViewHolder(inflater.inflate(R.layout.list_statistics_team, parent, false));

         case VIEW_TYPE_ADVERTISEMENT:
            return newAdViewHolder(parent);

         case VIEW_TYPE_EMPTY:
            return new KikEmptyViewHolder(inflater.inflate(R.layout.list_empty_cell, parent, false));

         // Not reached for types produced by getItemViewType, which returns only the four
         // constants above.
         default:
            return null;

      }

   }

   @SuppressWarnings("unchecked") @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType, List payloads) {

      KikStatisticItem item = getItem(position);

      // A null item binds nothing and leaves the holder as created.
      if (item != null) {

         switch (viewType) {

            // The casts hold because getItemViewType gave this type only to
            // KikStatisticPlayerItem. The adapter itself is passed as click listener, so clicks
            // reach the outer listener through the forwarding methods below.
            case VIEW_TYPE_STATISTIC_PLAYER:
               ((KikStatisticPlayerViewHolder) holder).bindView((KikStatisticPlayerItem) item, imageLoader, this, isTeamSpecific, false);
               break;

            case VIEW_TYPE_STATISTIC_TEAM:
               ((KikStatisticTeamViewHolder) holder).bindView((KikStatisticTeamItem) item, imageLoader, this);
               break;

            case VIEW_TYPE_ADVERTISEMENT:
               // Ad rows are bound by position through the base class.
               bindAdView(position, holder);
               break;

            case VIEW_TYPE_EMPTY:
               ((KikEmptyViewHolder) holder).bindView((KikEmpty) item);
               break;

            default:
               break;
         }

      }

   }

   /**
    * Implemented by the screen that owns the adapter; each method is reached through the matching
    * forwarding method below.
    */
   public interface KikLeagueStatisticsAdapterListener {

      boolean onPlayerClickEnabled();

      void onPlayerClicked(KikStatisticPlayerItem kikStatisticPlayerItem);

      void onMoreButtonClicked();

      boolean onTeamClickedEnabled();

      void onTeamClicked(KikStatisticTeamItem kikStatisticTeamItem);
   }

   /**
    * The five overrides below forward each view callback to the listener one to one and return its
    * answer for the two queries.
    */
   @Override public boolean onPlayerClickEnabled() {
      return listener.onPlayerClickEnabled();
   }

   @Override public void onPlayerClicked(KikStatisticPlayerItem item) {
      listener.onPlayerClicked(item);
   }

   @Override public void onMoreButtonClicked() {
      listener.onMoreButtonClicked();
   }

   @Override public boolean onTeamClickedEnabled() {
      return listener.onTeamClickedEnabled();
   }

   @Override public void onTeamClicked(KikStatisticTeamItem item) {
      listener.onTeamClicked(item);
   }
}
