/*
 * Shows one level of amateur league navigation and turns row clicks into the next screen. onCreate
 * injects the bundle arguments. The presenter is then chosen from amateurType, and onViewCreated
 * sets the title, adds dividers and loads the rows. A click on an association or state opens a sub
 * list for a result. A level click, or a sub-level click, collects leagues from the league hub,
 * either directly or through the tipp presenter and onLeaguesLoaded, and opens a league list. A
 * league-pick result with RESULT_OK is copied to the hosting activity, which then finishes, so the
 * pick passes back up through each list opened for a result.
 */
package com.tickaroo.kickerlib.amateure;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.tickaroo.kickerlib.amateure.presenter.KikAmateurLeagueListAssociationPresenter;
import com.tickaroo.kickerlib.amateure.presenter.KikAmateurLeagueListBasePresenter;
import com.tickaroo.kickerlib.amateure.presenter.KikAmateurLeagueListLevelPresenter;
import com.tickaroo.kickerlib.amateure.presenter.KikAmateurLeagueListStatePresenter;
import com.tickaroo.kickerlib.amateure.presenter.KikAmateurLeagueListSubAssociationPresenter;
import com.tickaroo.kickerlib.amateure.presenter.KikAmateurLeagueListSubStatePresenter;
import com.tickaroo.kickerlib.amateure.presenter.KikAmateurLeagueListTippPresenter;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.activity.v2.KikActivityToolbar;
import com.tickaroo.kickerlib.core.advertisement.KikAdBannerInjector;
import com.tickaroo.kickerlib.core.fragment.v2.KikFragmentRecyclerViewAd;
import com.tickaroo.kickerlib.core.hubs.KikLeagueHub;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.core.recyclerview.KikRecyclerViewDividerItemDecoration;
import com.tickaroo.kickerlib.model.amateure.KikAmateurItem;
import com.tickaroo.kickerlib.model.amateure.KikAmateurPreciseItem;
import com.tickaroo.kickerlib.model.amateure.KikLevel;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.tiklib.string.StringUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * This Fragment is used for Amateur Leagues navigation
 */
public class KikAmateurLeagueListFragment
    extends KikFragmentRecyclerViewAd<KikAmateurItem, KikAmateurLeagueListView, KikAmateurLeagueListBasePresenter, KikAmateurLeagueListAdapter>
    implements KikAmateurLeagueListView, KikAmateurLeagueListAdapter.KikAmateurLeagueListAdapterListener {

   /**
    * Forwarded into every intent this fragment starts.
    */
   boolean result;
   public String leagueId;
   public String sportId;
   String amateurType;
   String amateurAssociationId;
   String amateurStateId;
   String title;
   /**
    * Written just before the tipp presenter loads and read in onLeaguesLoaded, so the asynchronous
    * callback can title the league list with the clicked item's name.
    */
   private String name; //not a bundle argument

   /**
    * Used for every for-result start here. onActivityResult reacts only to this code.
    */
   private static final int REQUEST_CODE_LEAGUE_PICK = 2000;

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // The arguments must be injected before createPresenter or onAmateurItemClicked run, because
      // both call equals on amateurType and would throw if it were null.
      super.onCreate(savedInstanceState);
      /**
       * Initialize the bundle arguments for this fragment.
       * This will throw an Exception if one of the required arguments is not set.
       */
      KikAmateurLeagueListFragmentBuilder.injectArguments(this);
   }

   @Override protected KikAmateurLeagueListAdapter createAdapter() {
      return new KikAmateurLeagueListAdapter(getObjectGraph(), getActivity(), this);
   }

   /**
    * Only the two sub presenters get an id, taken from the injected arguments. Any unknown type
    * returns a null presenter.
    */
   @Override public KikAmateurLeagueListBasePresenter createPresenter() {
      if (amateurType.equals(KikRessort.AMATEUR_TYPE_ASSOCIATION)) {
         return new KikAmateurLeagueListAssociationPresenter(getObjectGraph());
      } else if (amateurType.equals(KikRessort.AMATEUR_TYPE_STATE)) {
         return new KikAmateurLeagueListStatePresenter(getObjectGraph());
      } else if (amateurType.equals(KikRessort.AMATEUR_TYPE_LEVEL)) {
         return new KikAmateurLeagueListLevelPresenter(getObjectGraph());
      } else if (amateurType.equals(KikRessort.AMATEUR_TYPE_SUBASSOCIATION)) {
         return new KikAmateurLeagueListSubAssociationPresenter(getObjectGraph(), amateurAssociationId);
      } else if (amateurType.equals(KikRessort.AMATEUR_TYPE_SUBSTATE)) {
         return new KikAmateurLeagueListSubStatePresenter(getObjectGraph(), amateurStateId);
      } else {
         return null;
      }
   }

   @Override public void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      if (StringUtils.isNotEmpty(title)) {
         KikActivityToolbar activity = (KikActivityToolbar) getActivity();
         activity.setToolbarTitle(title);
      }
      contentView.addItemDecoration(new KikRecyclerViewDividerItemDecoration(
          getActivity().getResources().getDrawable(R.drawable.list_table_item_separator_dotted),
          KikRecyclerViewDividerItemDecoration.Orientation.HORIZONTAL_LIST));
      // The first load runs without pull-to-refresh.
      loadData(false);
   }

   @Override
   public void loadData(boolean pullToRefresh) {
      // The checked encoding exception goes through the normal error display with the same refresh
      // flag.
      try {
         presenter.loadAmateurData(getActivity(), pullToRefresh);
      } catch (UnsupportedEncodingException e) {
         showError(e, pullToRefresh);
      }
   }

   @Override
   public String getRessortId() {
      return null;
   }

   @Override
   public String getLeagueId() {
      return null;
   }

   @Override
   public String getGameId() {
      return null;
   }

   @Override
   public String getSportId() {
      return "1";
   }

   @Override
   public void setData(List<KikAmateurItem> data) {
      super.setData(data);
   }

   @Override
   public void showContent() {
      // The banner is appended at most once. For example, with 5 rows and no banner, a banner
      // becomes row 6, and the next showContent sees containsAdBannerItems and skips this block.
      // notifyDataSetChanged still runs when the advertisement_enabled resource is false.
      if (adapter != null && shouldAddAvertisementNoneSpecified() && !adapter.containsAdBannerItems() &&
          adapter.getItems() != null && adapter.getItemCount() > 0 &&
          !(adapter.getItem(adapter.getItemCount() - 1) instanceof KikAdBannerItem)) {
         if (getResources().getBoolean(R.bool.advertisement_enabled)) {
            KikAdBannerInjector.getInstance(getObjectGraph())
                    .injectAsLast(getRestBannerInfo(), (List) adapter.getItems(), getActivity(), null);
         }
         adapter.notifyDataSetChanged();
      }
      super.showContent();
   }

   @Override
   public void onAmateurItemClicked(KikAmateurItem amateurItem) {
      if (amateurType.equals(KikRessort.AMATEUR_TYPE_ASSOCIATION)) {
         // The clicked id becomes the association id for a sub-association list, or, in the next
         // branch, the state id for a sub-state list. These match the extras the activity reads.
         getActivity().startActivityForResult(linkService.getAmateurListIntent(getActivity(), KikRessort.AMATEUR_TYPE_SUBASSOCIATION, amateurItem.getId(), null, result), REQUEST_CODE_LEAGUE_PICK);
      }
      if (amateurType.equals(KikRessort.AMATEUR_TYPE_STATE)) {
         getActivity().startActivityForResult(linkService.getAmateurListIntent(getActivity(), KikRessort.AMATEUR_TYPE_SUBSTATE, null, amateurItem.getId(), result), REQUEST_CODE_LEAGUE_PICK);
      }
      if (amateurType.equals(KikRessort.AMATEUR_TYPE_LEVEL)) {
         Log.d("TAG", "wtf i think im here now aosd");
         // The cast assumes every item in a level list is a KikLevel.
         final KikLevel amateurItemLevel = (KikLevel) amateurItem;
         ArrayList<KikLeague> leagues = new ArrayList<>();
         // The leagues of all sub-levels are merged into one list, and a null hub result for a
         // level is skipped.
         for (KikLevel kikLevel : amateurItemLevel.getLevelData()) {
            KikLeagueHub leagueHub = getLeagueHub();
            // missing ids are replaced by "000"
            List<KikLeague> league = leagueHub.getAmateurLeague(
                    kikLevel.getAssociationId() != null ? kikLevel.getAssociationId() : "000",
                    kikLevel.getStateId() != null ? kikLevel.getStateId() : "000",
                    kikLevel.getId() != null ? kikLevel.getId() : "000");
            if (league != null) {
               leagues.addAll(league);
            }
         }
         // Sorted by long name in natural String order, which is case-sensitive. This screen is
         // started without a request code, so onActivityResult never sees a pick made from it.
         Collections.sort(leagues, new KikAmateurLeagueComparator());
         getActivity().startActivity(linkService.getLeagueListPageIntent(getActivity(), leagues, amateurItemLevel.getName(), result));
      }

      if (amateurType.equals(KikRessort.AMATEUR_TYPE_SUBASSOCIATION) || amateurType.equals(KikRessort.AMATEUR_TYPE_SUBSTATE)) {
         if (amateurItem instanceof KikAmateurPreciseItem) {
            final KikAmateurPreciseItem item = (KikAmateurPreciseItem) amateurItem;
            // When the tipp resource flag is set, the leagues load through a new tipp presenter
            // attached to this fragment, using the item's tier and association id. The list opens
            // later, in onLeaguesLoaded.
            if (getResources().getBoolean(R.bool.tipp)) {
               name = item.getName();
               try {
                  KikAmateurLeagueListTippPresenter presenter = new KikAmateurLeagueListTippPresenter(getObjectGraph());
                  presenter.attachView(this);
                  presenter.loadAmateurLeaguesData(getActivity(), item.getTier(), item.getAssociationId(), true);
               } catch (UnsupportedEncodingException e) {
                  showError(e, true);
               }
            } else {
               // Otherwise the hub is queried synchronously. Collections.sort then reorders the
               // returned list in place before it is passed on.
               List<KikLeague> league = getLeagueHub().getAmateurLeague(item.getAssociationId(), item.getStateId(), item.getLevelId());
               if (league != null) {
                  List<KikLeague> liga = (ArrayList<KikLeague>) league;
                  Collections.sort(liga, new KikAmateurLeagueComparator());
                  getActivity().startActivity(linkService.getLeagueListPageIntent(getActivity(), (ArrayList<KikLeague>) liga, item.getName(), result));
               }
            }
         }
      }
   }

   private class KikAmateurLeagueComparator implements Comparator<KikLeague> {
      @Override public int compare(KikLeague lhs, KikLeague rhs) {
         return lhs.getLongName().compareTo(rhs.getLongName());
      }
   }

   @Override
   public void onLeaguesLoaded(List<KikLeague> leagues) {
      // A null result is ignored. Unlike the direct hub path, this list is started for a result.
      if(leagues != null) {
         getActivity().startActivityForResult(linkService.getLeagueListPageIntent(getActivity(), (ArrayList<KikLeague>) leagues, name, result), REQUEST_CODE_LEAGUE_PICK);
      }
   }

   @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Each list opened for a result finishes with the picked data in the same way, so one pick
      // closes the whole chain back to the first caller.
      if (requestCode == REQUEST_CODE_LEAGUE_PICK && resultCode == Activity.RESULT_OK) {
         getActivity().setResult(Activity.RESULT_OK, data);
         getActivity().finish();
      }

      super.onActivityResult(requestCode, resultCode, data);
   }

}
