/*
 * Lists races with pull-to-refresh and ads, and opens a race's detail screens on a tap. loadData
 * asks the presenter for a KikF1RaceWrapper, and setData copies its races into the adapter.
 * onRaceClicked turns the race's sessions into a list of KikRessort entries and starts the race
 * activity through linkService with that list and the race's long name.
 */
package com.tickaroo.kickerlib.formulaone.race.list;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewPullToRefreshAdFragment;
import com.tickaroo.kickerlib.core.interfaces.KikF1RaceItem;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1Race;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1RaceWrapper;
import com.tickaroo.kickerlib.core.model.formulaone.KikF1Session;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public class KikF1RaceListFragment extends KikBaseRecyclerViewPullToRefreshAdFragment<KikF1RaceWrapper, KikF1RaceItem, KikF1RaceListView, KikF1RaceListPresenter, KikF1RaceListAdapter>
      implements KikF1RaceListView, KikF1RaceListAdapter.KikF1RaceListAdapterListener {

   @Override
   protected KikF1RaceListPresenter createPresenter(Bundle savedInstanceState) {
      return new KikF1RaceListPresenter(this, this);
   }

   @Override
   protected KikF1RaceListAdapter createAdapter() {
      return new KikF1RaceListAdapter(this, contentView, this);
   }

   @Override
   public void init(View contentView, ViewGroup container, Bundle savedInstance) {
      super.init(contentView, container, savedInstance);
      // Runs after super.init; it throws IllegalStateException only when the fragment has no
      // arguments bundle at all.
      KikF1RaceListFragmentBuilder.injectArguments(this);
   }

   @Override
   public void setData(KikF1RaceWrapper data) {
      // getRaces() must not be null, because the ArrayList copy constructor throws
      // NullPointerException on a null collection.
      adapter.setItems(new ArrayList<KikF1RaceItem>(data.getRaces()));
      adapter.notifyDataSetChanged();
   }

   @Override
   protected void loadData(boolean refresh) {
      try {
         presenter.loadRaceListData(getActivity(), refresh);
      }
      catch (UnsupportedEncodingException e) {
         // The error is always shown with refresh false, whatever the refresh argument was.
         showError(e, false);
      }
   }

   @Override
   public String getSportId() {
      return "5";
   }

   @Override
   public String getRessortId() {
      return null;
   }

   @Override
   public String getGameId() {
      return null;
   }

   @Override
   public boolean shouldBeTracked() {
      return true;
   }

   @Override
   public void onRaceClicked(KikF1Race race) {
      // Each session adds up to three entries in a fixed order: report, results, ticker. The
      // "Infos" entry always comes last. Example: a session named "Training" with a report and a
      // ticker gives "Training Report", "Training Ticker", then "Infos".
      ArrayList<KikRessort> ressortList = new ArrayList<>();
      List<KikF1Session> sessionList = race.getSessionList();

      if(sessionList != null){
         for (int i = 0; i < sessionList.size(); i++) {
            // The loop count comes from getSessionList(), but each element is read from
            // race.getSession().getSessions(), so that list must hold at least as many entries.
            // Null entries are skipped.
            KikF1Session session = race.getSession().getSessions().get(i);
            if(session == null)
               continue;
            if(session.isBericht()){
               KikRessort report = new KikRessort(KikRessort.RACE_TYPE_BERICHT, session.getName() + " Report", race.getId(), session.getId(), KikRessort.RACE_TYPE_BERICHT);
               // Only the report entry carries the session's document id.
               report.setDocumentId(session.getDocumentId());
               ressortList.add(report);
            }
            if(session.isResults()){
               ressortList.add(new KikRessort(KikRessort.RACE_TYPE_RESULT, session.getName() + " Ergebnisse", race.getId(), session.getId(), KikRessort.RACE_TYPE_BERICHT));
            }
            if(session.isTickertext()){
               ressortList.add(new KikRessort(KikRessort.RACE_TYPE_TICKER, session.getName() + " Ticker", race.getId(), session.getId(), KikRessort.RACE_TYPE_TICKER));
            }
         }
      }

      ressortList.add(new KikRessort(KikRessort.RACE_TYPE_INFO, "Infos", race.getId(), null, null));

      // The race's long name goes with the entries to the intent built by linkService.
      startActivity(linkService.getF1RaceIntent(getActivity(), ressortList, race.getLongName() ));

   }
}
