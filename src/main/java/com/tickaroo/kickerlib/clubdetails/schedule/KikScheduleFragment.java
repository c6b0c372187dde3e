/*
 * Shows a team's schedule as a pull-to-refresh list with ads. Arguments from
 * KikScheduleFragmentBuilder are injected on attach. loadData asks KikSchedulePresenter for the
 * team schedule, and the presenter calls back setScheduleItems with the prepared rows and the
 * position of the today row. The fragment also serves as the adapter's listener: it opens match
 * and league screens, switches match push subscriptions and refreshes rows when match updates or
 * subscription changes arrive.
 */
package com.tickaroo.kickerlib.clubdetails.schedule;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewPullToRefreshAdFragment;
import com.tickaroo.kickerlib.core.model.match.KikMatchesWrapper;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.schedule.KikScheduleItem;
import com.tickaroo.kickerlib.utils.push.KikPush;
import com.tickaroo.pusharoo.CancelListener;
import com.tickaroo.pusharoo.SubscribeListener;
import com.tickaroo.pusharoo.model.Subscription;

import java.io.UnsupportedEncodingException;
import java.util.List;

/**
 * Shows the schedule of a team
 *
 */
public class KikScheduleFragment extends KikBaseRecyclerViewPullToRefreshAdFragment<KikMatchesWrapper, KikScheduleItem, KikScheduleView, KikSchedulePresenter,
    KikScheduleAdapter> implements KikScheduleView, KikScheduleAdapter.KiKScheduleAdapterListener {

  /**
   * Required argument, written by KikScheduleFragmentBuilder.injectArguments; it is also the
   * fallback team for league clicks.
   */
  public String teamId;

  private boolean matchClickEnabled;

  @Override
  public void onAttach(Context context) {
    // Throws IllegalStateException when the fragment has no arguments or no teamId, so it must be
    // created through the builder.
    KikScheduleFragmentBuilder.injectArguments(this);
    super.onAttach(context);
  }

  @Override
  public void init(View contentView, ViewGroup container, Bundle savedInstanceState) {
    super.init(contentView, container, savedInstanceState);
    // Read from resources on init and reported to match rows through onMatchClickedEnabled.
    matchClickEnabled = getResources().getBoolean(R.bool.clubdetails_schedule_match_click_enabled);
  }

  @Override
  protected KikScheduleAdapter createAdapter() {
    // The fragment is both the injector and the listener; getSportId decides here whether match
    // rows use the big layout.
    KikScheduleAdapter a = new KikScheduleAdapter(this, contentView, this, getSportId());
    a.setLayoutInflater(LayoutInflater.from(getActivity()));
    // The adapter gets a Context only under this flag, so match rows refresh their push flags only
    // in that case.
    if (getContext().getResources().getBoolean(R.bool.mein_verein)) {
      a.setContext(getContext());
    }
    return a;
  }

  @Override
  protected KikSchedulePresenter createPresenter(Bundle savedInstanceState) {
    return new KikSchedulePresenter(this, this);
  }

  @Override
  protected void loadData(boolean pullToRefresh) {
    try {
      // pullToRefresh is passed through, and an encoding failure while building the request is
      // reported as a load error with the same flag.
      presenter.loadScheduleData(getActivity(), teamId, pullToRefresh);
    } catch (UnsupportedEncodingException e) {
      showError(e, pullToRefresh);
    }
  }

  @Override
  public void setData(KikMatchesWrapper data) {

  }

  @Override
  public void setScheduleItems(List<KikScheduleItem> schedule, final int scrollToPos) {
    // The whole list is replaced and redrawn.
    adapter.setItems(schedule);
    adapter.notifyDataSetChanged();

    // The presenter's todayPos starts at 0 and only grows, so this always scrolls for that caller;
    // only a negative value skips it.
    if (scrollToPos > -1) {
      // Posted so that the scroll runs after the RecyclerView has handled the data change; a today
      // row at index 10 scrolls to position 14.
      contentView.post(new Runnable() {
        @Override
        public void run() {
          contentView.scrollToPosition(scrollToPos + 4);
        }
      });
    }
  }

  @Override
  public boolean onMatchClickedEnabled() {
    return matchClickEnabled;
  }

  @Override
  public void onMatchClicked(Context context, String matchId) {
    startActivity(linkService.getGameDetailsIntent(getActivity(), matchId, false));
  }

  @Override
  public void onTeamIconClicked(Context context, String matchId) {
  }

  @Override
  public void onLeagueSectionClicked(KikLeague league) {
    // Under this flag the league details open with a team id, taken from the league if it has one
    // and otherwise from this fragment; without the flag the matchday screen opens by league id
    // alone.
    if (getResources().getBoolean(R.bool.mein_verein)) {
      String teamId;
      if (league.getTeamId() == null) {
        teamId = this.teamId;
      } else {
        teamId = league.getTeamId();
      }

      startActivity(linkService.getLeagueDetailsIntent(getContext(), league, teamId));
    } else {
      startActivity(linkService.getLeagueDetailsMatchDayIntent(getActivity(), league.getId()));
    }
  }

  @Override
  public void activatePush(KikMatch match) {
    // The application context is taken before the asynchronous call, so the error toast does not
    // depend on the activity once the callback runs.
    final Context context = getActivity().getApplicationContext();
    KikPush.getInstance(this).activateMatch(getActivity(), match, new SubscribeListener() {
      @Override
      public void onSuccessful(List<Subscription> list) {

      }

      @Override
      public void onError(Exception e, List<Subscription> list) {
        Toast.makeText(context, R.string.push_team_activation_failed, Toast.LENGTH_SHORT).show();
      }
    });
  }

  @Override
  public void deactivatePush(KikMatch match) {
    final Context context = getActivity().getApplicationContext();
    KikPush.deactivateMatch(getActivity(), match, new CancelListener() {
      @Override
      public void onSuccessful(List<Subscription> list) {

      }

      @Override
      public void onError(Exception e, List<Subscription> list) {
        // Only failures are shown; success changes nothing here.
        Toast.makeText(context, R.string.push_team_deactivation_failed, Toast.LENGTH_SHORT).show();
      }
    });
  }

  @Override
  public boolean isPushActivated() {
    return KikPush.isPushEnabled(getActivity());
  }

  @Override
  public void updateMatch(KikMatch match) {
    if (adapter != null) {

      // The update is merged into the match object the adapter already holds and the list is
      // redrawn; a match id not in the list is ignored.
      KikMatch currentMatch = adapter.getMatchById(match.getId());
      if (currentMatch != null) {
        currentMatch.mergeInfo(match);
        adapter.notifyDataSetChanged();
      }
    }
  }

  @Override
  public String getGameId() {
    return null;
  }

  @Override
  public String getLeagueId() {
    return leagueId;
  }

  @Override
  public String getRessortId() {
    return null;
  }

  @Override
  public String getSportId() {

    // Prefers the sport of the league with leagueId once the league hub is ready and knows that
    // league; otherwise it falls back to the sportId argument.
    if (leagueHub != null && leagueHub.isReady()) {
      KikLeague league = leagueHub.getLeagueById(leagueId);
      if (league != null) {
        return league.getSportId();
      }
    }

    return sportId;
  }

  @Override
  public void reloadAdapter() {
    // A full redraw makes every bound match row re-read its push flags.
    adapter.notifyDataSetChanged();
  }
}
