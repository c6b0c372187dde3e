/*
 * Loads a team's schedule over HTTP and turns the match list into display rows for
 * KikScheduleView. onHttpSuccess posts a merge event for each match and inserts a today marker
 * before the first match not earlier than midnight today. It adds a league header wherever the
 * league id changes, then adjusts the headers next to the today marker. Registered on the EventBus
 * from construction until onDestroy, it forwards match updates and subscription changes to the
 * view.
 */
package com.tickaroo.kickerlib.clubdetails.schedule;

import android.content.Context;

import com.hannesdorfmann.httpkit.request.HttpGetRequest;
import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.tickaroo.kickerlib.clubdetails.schedule.model.KikScheduleToday;
import com.tickaroo.kickerlib.core.events.KikMatchUpdatedEvent;
import com.tickaroo.kickerlib.core.events.KikTeamSubscribeChangedEvent;
import com.tickaroo.kickerlib.core.model.match.KikMatchesWrapper;
import com.tickaroo.kickerlib.gamedetails.events.KikMatchMergeEvent;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.schedule.KikScheduleItem;
import com.tickaroo.kickerlib.utils.date.KikDateUtils;
import com.tickaroo.tiklib.dagger.Injector;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Is responsible for communication with the server and preparing the data for the insertion to the view.
 *
 */
public class KikSchedulePresenter extends KikBaseHttpPresenter<KikScheduleView, KikMatchesWrapper> {

  @Inject protected EventBus eventBus;

  public KikSchedulePresenter(Injector injector, KikScheduleView view) {
    super(injector, view);
    // eventBus is used right after super(...), so it must already be injected by then.
    eventBus.register(this);
  }

  @Override public void onDestroy(boolean configChanged) {
    // Unregistering here stops the event handlers from reaching a destroyed presenter.
    eventBus.unregister(this);
    super.onDestroy(configChanged);
  }

  public void loadScheduleData(Context context, String teamId, boolean pullToRefresh) throws UnsupportedEncodingException {
    HttpGetRequest request = requests.getTeamSchedule(context, teamId);
    // Setting this presenter as owner ties the request to it before loadData sends it.
    request.setOwner(this);
    loadData(request, pullToRefresh);
  }

  @Override protected void onHttpSuccess(HttpResponse<KikMatchesWrapper> resp, boolean pulledToRefresh) {
    // Nothing is built when the view is detached or the response has no matches wrapper;
    // super.onHttpSuccess still runs in every case.
    if (isViewAttached() && resp.getValue() != null && resp.getValue().getMatches() != null) {

      KikMatchesWrapper wrapper = resp.getValue();

      // The capacity of matches plus 2 is only a starting hint, since headers can add more rows.
      List<KikScheduleItem> prepreadSchedule = new ArrayList<>(wrapper.getMatches().getMatches().size() + 2);
      KikLeague currentLeague = null;

      // Becomes true when the first match not earlier than today's start falls on today.
      boolean todayIsToday = false;
      // create absolute header
      boolean absoluteHeader = false;
      int todayPos = 0;

      // Hour, minute, second and millisecond are zeroed. Matches are compared against this time.
      Calendar cal = Calendar.getInstance();
      cal.set(Calendar.HOUR_OF_DAY, 0);
      cal.set(Calendar.MINUTE, 0);
      cal.set(Calendar.SECOND, 0);
      cal.set(Calendar.MILLISECOND, 0);
      Date todayStartDate = cal.getTime();

      for (KikMatch match : wrapper.getMatches().getMatches()) {
        eventBus.post(new KikMatchMergeEvent(match));

        match.setShowSnackBarTeamAction(false);

        if (!absoluteHeader) {
          try {
            // The check is made only until the first match on or after midnight today; that match
            // gets the single today marker before it, and past matches get none.
            if (!match.getDate().before(todayStartDate)) {
              absoluteHeader = true;
              todayIsToday = KikDateUtils.isToday(match.getDate());
              String header = "Heute";
              prepreadSchedule.add(new KikScheduleToday(header, "Keine Ereignisse", todayIsToday));
            }
          } catch (ParseException e) {
            e.printStackTrace();
          }
        }
        // A header is added whenever a match's league id differs from the one before, so leagues
        // A, A, B give headers before the first A and the B.
        if (currentLeague == null || !currentLeague.getId().equals(match.getLeagueId())) {
          prepreadSchedule.add(match.getLeague());
          currentLeague = match.getLeague();
        }
        prepreadSchedule.add(match);
      }

      // find today
      for (KikScheduleItem item : prepreadSchedule) {
        // todayPos counts the items before the today marker; without a marker it ends equal to the
        // list size, the size check below fails, and that size is still passed on.
        if (item instanceof KikScheduleToday) {
          // found today position
          break;
        }
        todayPos++;
      }

      // insert league header after today
      if (prepreadSchedule.size() > (todayPos + 1)) {
        // Example with today's match: Today, League A, M1, M2 becomes Today, M1, M2 after the
        // removal, then League A of M2 is inserted before M2, giving Today, M1, League A, M2.
        if (todayIsToday) {
          if (prepreadSchedule.get(todayPos + 1) instanceof KikLeague) {
            prepreadSchedule.remove(todayPos + 1);
          }
          if (prepreadSchedule.size() > (todayPos + 2) && prepreadSchedule.get(todayPos + 2) instanceof KikMatch) {
            prepreadSchedule.add(todayPos + 2, ((KikMatch) prepreadSchedule.get(todayPos + 2)).getLeague());
          }

        } else {
          // Otherwise the marker is followed either by a header or by a match from the same league
          // as the one before; in the second case that match's league is inserted right after the
          // marker.
          if (prepreadSchedule.get(todayPos + 1) instanceof KikMatch) {
            prepreadSchedule.add(todayPos + 1, ((KikMatch) prepreadSchedule.get(todayPos + 1)).getLeague());
          }
        }
      }
      getView().setScheduleItems(prepreadSchedule, todayPos);
    }

    super.onHttpSuccess(resp, pulledToRefresh);
  }

  /**
   * greenrobot EventBus calls this on the main thread for each posted KikMatchUpdatedEvent.
   */
  public void onEventMainThread(KikMatchUpdatedEvent event) {
    if (isViewAttached()) {
      getView().updateMatch(event.getMatch());
    }
  }

  /**
   * A change in a team subscription redraws the list, so match rows re-read their push state.
   */
  public void onEventMainThread(KikTeamSubscribeChangedEvent event) {
    if (isViewAttached()) {
      getView().reloadAdapter();
    }
  }
}
