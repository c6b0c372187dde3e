/*
 * Shows league or team statistics in a pull-to-refresh list with ads and opens detail screens when
 * a row is clicked. Arguments are injected into the public id fields at init, loadData asks the
 * presenter for team statistics when teamId is set and for league statistics otherwise, and
 * setData hands the result to the KikLeagueStatisticsAdapter. After each setData, buildRessort
 * rebuilds possibleRessorts from the adapter's items. The click handlers pass that list, with the
 * league, matchday, season and team ids, to linkService to get the Intent they start. The fragment
 * is also the adapter's listener and answers the click-enabled queries from boolean resources.
 */
package com.tickaroo.kickerlib.league.statistics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.advertisement.KikAdBannerInjector;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewPullToRefreshAdFragment;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerInfoBundle;
import com.tickaroo.kickerlib.core.model.league.KikStatisticPlayerItem;
import com.tickaroo.kickerlib.core.model.league.KikStatisticTeamItem;
import com.tickaroo.kickerlib.core.model.league.KikStatisticsWrapper;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.model.statistic.KikStatisticItem;
import com.tickaroo.tiklib.string.StringUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class KikLeagueStatisticsFragment
      extends KikBaseRecyclerViewPullToRefreshAdFragment<KikStatisticsWrapper, KikStatisticItem, KikLeagueStatisticsView, KikLeagueStatisticsPresenter<KikLeagueStatisticsView>, KikLeagueStatisticsAdapter>
      implements KikLeagueStatisticsView, KikLeagueStatisticsAdapter.KikLeagueStatisticsAdapterListener {

   /**
    * Filled by KikLeagueStatisticsFragmentBuilder.injectArguments and returned by getRessortId.
    */
   public String ressortId;

   /**
    * Required argument; init fails with IllegalStateException when the arguments lack it.
    */
   public String seasonId;

   /**
    * Optional. When non-empty, loadData requests team statistics instead of league statistics; the
    * click handlers pass it to linkService either way.
    */
   public String teamId;

   /**
    * Required argument that is not used for loading but is passed into every detail Intent.
    */
   public String matchdayId;

   /**
    * Tabs for the detail screens, rebuilt by buildRessort on each setData and null before the
    * first one. Once built it is an ArrayList, which the casts in the click handlers rely on.
    */
   protected List<KikRessort> possibleRessorts;

   private boolean onPlayerClickedEnabled;

   private boolean onTeamClickedEnabled;

   @Override public void init(View rootView, ViewGroup container, Bundle savedInstanceState) {
      // Must run before super.init so the id fields are already set when the base setup runs; it
      // throws if seasonId or matchdayId is missing.
      KikLeagueStatisticsFragmentBuilder.injectArguments(this);
      super.init(rootView, container, savedInstanceState);

      // Read once here; onPlayerClickEnabled and onTeamClickedEnabled later return these stored
      // values.
      onPlayerClickedEnabled = getResources().getBoolean(R.bool.league_statistic_player_click_enabled);
      onTeamClickedEnabled = getResources().getBoolean(R.bool.league_statistic_team_click_enabled);
   }

   @Override public void onRefreshStarted() {
      // Pull-to-refresh always forces a reload.
      loadData(true);
   }

   @Override protected KikLeagueStatisticsAdapter createAdapter() {
      // The fragment is passed twice: as the Injector for the base adapter and as the click
      // listener.
      return new KikLeagueStatisticsAdapter(this, contentView, this);
   }

   @Override protected KikLeagueStatisticsPresenter<KikLeagueStatisticsView> createPresenter(Bundle savedInstanceState) {
      return new KikLeagueStatisticsPresenter<>(this, this);
   }

   @Override protected void loadData(boolean forceLoad) {

      try {
         // A null or empty teamId selects the league-wide request; leagueId and seasonId are
         // passed in both cases.
         if (StringUtils.isNotEmpty(teamId)) {
            presenter.loadTeamStatisticsData(getActivity(), teamId, leagueId, seasonId, forceLoad);
         } else {
            presenter.loadLeagueStatisticsData(getActivity(), leagueId, seasonId, forceLoad);
         }
      } catch (UnsupportedEncodingException e) {
         // An encoding failure while building the request is shown as an error with the same
         // forceLoad flag.
         showError(e, forceLoad);
      }

   }

   @Override public void setData(KikStatisticsWrapper model) {
      // Ads are injected into the statistics list only when the whole chain is present; the
      // adapter still receives a null or partial model.
      if (model != null && model.getStatistics() != null && model.getStatistics().getStatistics() != null) {
         KikAdBannerInjector.getInstance(getObjectGraph()).injectPresenterDynamic(getPresenterBannerInfo(), model.getStatistics().getStatistics(), getActivity());
      }
      adapter.setData(model);
      adapter.notifyDataSetChanged();

      // Must follow adapter.setData so adapter.getItems already reflects the new model.
      buildRessort();

   }

   /**
    * Describes the ad placement for this screen: a fixed controller name and alias plus the
    * current league, ad group and sport ids.
    */
   private KikAdBannerInfoBundle getPresenterBannerInfo() {
      return new KikAdBannerInfoBundle(getObjectGraph())
            .setControllerName("StatisticsCtrl")
            .setAlias("kic_mob_statistik_pre-top-5")
            .setLeagueId(leagueId)
            .setGroupId(adGroupId)
            .setSportId(sportId);
   }

   private void buildRessort() {

      List<KikStatisticItem> items = adapter.getItems();

      // A new list on every call; it stays empty when the adapter has no items.
      possibleRessorts = new ArrayList<>();

      if (items != null) {
         for (KikStatisticItem kikStatisticsItem : items) {

            // Tabs follow list order, one per recognised type string; an unknown type adds nothing
            // and a repeated type adds the tab again. Example: items typed scorer, karten and foo
            // yield two tabs, scorer then cards.
            if (kikStatisticsItem instanceof KikStatisticPlayerItem) {

               String item = ((KikStatisticPlayerItem) kikStatisticsItem).getType();
               if (item.equals("torjaeger")) {
                  possibleRessorts.add(new KikRessort(KikRessort.TYPE_STATISTICS_GOALHUNTER, getResources().getString(R.string.statistic_tab_goalhunter)));
               } else if (item.equals("karten")) {
                  possibleRessorts.add(new KikRessort(KikRessort.TYPE_STATISTICS_CARDS, getResources().getString(R.string.statistic_tab_cards)));
               } else if (item.equals("scorer")) {
                  possibleRessorts.add(new KikRessort(KikRessort.TYPE_STATISTICS_SCORER, getResources().getString(R.string.statistic_tab_scorer)));
               } else if (item.equals("topspieler")) {
                  possibleRessorts.add(new KikRessort(KikRessort.TYPE_STATISTICS_PLAYER, getResources().getString(R.string.statistic_tab_topplayer)));
               } else if (item.equals("spiele")) {
                  possibleRessorts.add(new KikRessort(KikRessort.TYPE_STATISTICS_GAMES, getResources().getString(R.string.statistic_tab_games)));
               } else if (item.equals("elfmeter")) {
                  possibleRessorts.add(new KikRessort(KikRessort.TYPE_STATISTICS_PENALTY, getResources().getString(R.string.statistic_tab_penalty)));
               } else if (item.equals("elfdestages")) {
                  possibleRessorts.add(new KikRessort(KikRessort.TYPE_STATISTICS_ELEVEN_OF_DAY, getResources().getString(R.string.statistic_tab_elevenofday)));
               } else if (item.equals("manndestages")) {
                  possibleRessorts.add(new KikRessort(KikRessort.TYPE_STATISTICS_MAN_OF_DAY, getResources().getString(R.string.statistic_tab_manofday)));
               } else if (item.equals("laufleistung")) {
                  possibleRessorts.add(new KikRessort(KikRessort.TYPE_STATISTICS_DISTANCE, getResources().getString(R.string.statistic_tab_distance)));
               }

            } else if (kikStatisticsItem instanceof KikStatisticTeamItem) {

               // Only the away and home table types give team tabs, and only these tabs carry the
               // sport id.
               String item = ((KikStatisticTeamItem) kikStatisticsItem).getType();
               if (item.equals("awaytable")) {
                  KikRessort kikRessort = new KikRessort(KikRessort.TYPE_STATISTICS_AWAYTABLE, getResources().getString(R.string.statistic_tab_away_table));
                  kikRessort.setSportId(sportId);
                  possibleRessorts.add(kikRessort);
               } else if (item.equals("hometable")) {
                  KikRessort kikRessort = new KikRessort(KikRessort.TYPE_STATISTICS_HOMETABLE, getResources().getString(R.string.statistic_tab_home_table));
                  kikRessort.setSportId(sportId);
                  possibleRessorts.add(kikRessort);
               }
            }

         }
      }

   }

   @Override public String getLeagueId() {
      return leagueId;
   }

   @Override public String getSportId() {
      return sportId;
   }

   @Override public String getRessortId() {
      return ressortId;
   }

   @Override public void onPlayerClicked(KikStatisticPlayerItem kikStatisticPlayerItem) {
      Intent intent = null;
      // Picks the detail Intent by the item's type; a type without a case leaves intent null, so
      // nothing is started.
      switch (kikStatisticPlayerItem.getItemType()) {
         case TYPE_TOPPLAYER:
            intent = linkService.getStatisticsIntentPlayer(getActivity(), leagueId, matchdayId, seasonId, teamId, (ArrayList<KikRessort>) possibleRessorts);
            break;

         case TYPE_CARDS:
            intent = linkService.getStatisticsIntentCards(getActivity(), leagueId, matchdayId, seasonId, teamId, (ArrayList<KikRessort>) possibleRessorts);
            break;

         case TYPE_GOALHUNTER:
            intent = linkService.getStatisticsIntentGoalHunter(getActivity(), leagueId, matchdayId, seasonId, teamId, (ArrayList<KikRessort>) possibleRessorts);
            break;

         case TYPE_SCORER:
            intent = linkService.getStatisticsIntentScorer(getActivity(), leagueId, matchdayId, seasonId, teamId, (ArrayList<KikRessort>) possibleRessorts);
            break;

         case TYPE_GAMES:
            intent = linkService.getStatisticsIntentGames(getActivity(), leagueId, matchdayId, seasonId, teamId, (ArrayList<KikRessort>) possibleRessorts);
            break;

         case TYPE_PENALTY:
            intent = linkService.getStatisticsIntentPenalty(getActivity(), leagueId, matchdayId, seasonId, teamId, (ArrayList<KikRessort>) possibleRessorts);
            break;

         case TYPE_ELEVEN_OF_DAY:
            intent = linkService.getStatisticsIntentElevenOfDay(getActivity(), leagueId, matchdayId, seasonId, teamId, (ArrayList<KikRessort>) possibleRessorts);
            break;

         case TYPE_MAN_OF_DAY:
            intent = linkService.getStatisticsIntentManOfDay(getActivity(), leagueId, matchdayId, seasonId, teamId, (ArrayList<KikRessort>) possibleRessorts);
            break;

         case TYPE_DISTANCE:
            intent = linkService.getStatisticsIntentDistance(getActivity(), leagueId, matchdayId, seasonId, teamId, (ArrayList<KikRessort>) possibleRessorts);
            break;

      }

      if (intent != null) {
         startActivity(intent);
      }

   }

   @Override public boolean onPlayerClickEnabled() {
      return onPlayerClickedEnabled;
   }

   @Override public boolean onTeamClickedEnabled() {
      return onTeamClickedEnabled;
   }

   @Override public void onMoreButtonClicked() {
   }

   @Override public void onTeamClicked(KikStatisticTeamItem item) {
      Intent intent;

      // Home and away tables share one linkService call and differ only in the boolean flag.
      if (item.isHomeTable()) {
         intent = linkService.getStaticsIntentTable(getActivity(), leagueId, matchdayId, seasonId, teamId, true, (ArrayList<KikRessort>) possibleRessorts);
      } else {
         intent = linkService.getStaticsIntentTable(getActivity(), leagueId, matchdayId, seasonId, teamId, false, (ArrayList<KikRessort>) possibleRessorts);
      }
      if (intent != null) {
         // Only the table Intent gets the sport id added as an extra.
         intent.putExtra("sportId", getSportId());
         startActivity(intent);
      }

   }

   @Override public boolean shouldBeTracked() {
      return true;
   }

   @Override public String getGameId() {
      return null;
   }
}
