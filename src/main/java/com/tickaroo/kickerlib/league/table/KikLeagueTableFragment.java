/*
 * Shows a league table for one season, with a game-day chooser row on top, an optional footer hint
 * and injected ads. In init, KikLeagueTableFragmentBuilder.injectArguments copies the arguments
 * into the public fields, and the display mode is then fixed from tableType. loadData asks the
 * presenter for matchday data. The setLeagueData view callback then picks the selected game day
 * and requests the normal, home or away table, and setTableData decorates the resulting list and
 * hands it to the adapter. A KikMatchdayChosenEvent received on the EventBus stores a new game day
 * and reloads.
 */
package com.tickaroo.kickerlib.league.table;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.afollestad.materialdialogs.MaterialDialog;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.advertisement.KikAdBannerInjector;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewPullToRefreshAdFragment;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerInfoBundle;
import com.tickaroo.kickerlib.core.model.league.KikLeagueWrapper;
import com.tickaroo.kickerlib.core.model.league.KikTableWrapper;
import com.tickaroo.kickerlib.league.gamedaychooser.KikGameDayChooserHelper;
import com.tickaroo.kickerlib.league.gamedaychooser.events.KikMatchdayChosenEvent;
import com.tickaroo.kickerlib.league.gamedaychooser.model.KikGameDayChooserItem;
import com.tickaroo.kickerlib.league.table.model.KikLeagueTableFooterHint;
import com.tickaroo.kickerlib.model.gameday.KikGameDay;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.table.KikTableItem;
import com.tickaroo.kickerlib.tracking.KikTracking;
import com.tickaroo.kickerlib.utils.math.KikMathUtils;
import com.tickaroo.tiklib.string.StringUtils;

import de.greenrobot.event.EventBus;

import java.io.UnsupportedEncodingException;
import java.util.List;

import javax.inject.Inject;

public class KikLeagueTableFragment
    extends KikBaseRecyclerViewPullToRefreshAdFragment<KikTableWrapper, KikTableItem, KikLeagueTableView, KikLeagueTablePresenter, KikLeagueTableAdapter>
    implements KikLeagueTableView, KikLeagueTableAdapter.KikLeagueTableAdapterListener,
    KikGameDayChooserHelper.GamedayClickedListener {

  public String seasonId;

  public String currentRoundName;

  public String tableType;

  public String currentRoundId;

  public String ressortId;

  public String teamId;

  public String teamShortName;

  public String homeTeamId;

  public String guestTeamId;

  @Inject protected EventBus eventBus;

  /**
   * Holds the force-refresh flag of the latest loadData call; loadTableData later forwards it to
   * the presenter.
   */
  boolean contentPresent;
  protected KikLeague league;

  /**
   * Stays null until setLeagueData runs. showGameDayChooser and setTableData dereference it, so
   * both need league data to have arrived first.
   */
  protected KikGameDay selectedGameDay;

  private KikLeagueTablePresenter.KikTableDisplayMode displayMode;

  private boolean onTeamClickedEnabled;

  /**
   * Kept so that onGameDayClicked can dismiss the open chooser.
   */
  private MaterialDialog gamedayDialog;

  /**
   * Arguments are injected first so the fields are filled before the base initialisation and
   * before tableType is read below. injectArguments throws if tableType or seasonId is missing.
   */
  @Override public void init(View rootView, ViewGroup container, Bundle savedInstanceState) {
    KikLeagueTableFragmentBuilder.injectArguments(this);
    super.init(rootView, container, savedInstanceState);
    setTableDisplay(
        KikLeagueTablePresenter.KikTableDisplayMode.fromInt(readTableType(tableType)));
    onTeamClickedEnabled =
        getResources().getBoolean(R.bool.league_table_team_click_enabled);
  }

  private void setTableDisplay(KikLeagueTablePresenter.KikTableDisplayMode displayMode) {
    this.displayMode = displayMode;
  }

  /**
   * Turns the tableType argument into the int passed to KikTableDisplayMode.fromInt. The two
   * statistics values give 2 and 3, and any other string gives 1. tableType must not be null,
   * since equals is called on it.
   */
  private int readTableType(String tableType) {
    if (tableType.equals("statistics_home_table")) {
      return 2;
    } else if (tableType.equals("statistics_away_table")) {
      return 3;
    }
    return 1;
  }

  /**
   * Needs both league and selectedGameDay to be set. The tracking tag stays null when no
   * ivwTagSearcher exists, and the view is reported to tracking only when a searcher is present.
   */
  private void showGameDayChooser() {
    String ivwTag = null;
    if (ivwTagSearcher != null) {
      ivwTag = ivwTagSearcher.getIvwTagOfFragment(catalogueHub, navigationHub, this, getRessortId(),
          getLeagueId(), getGameId(), getSportId(), ressortType);
      KikTracking.viewAppeared(ivwTag, this);
    }
    gamedayDialog = KikGameDayChooserHelper.showGamedayChooser(this, getActivity(), league,
        selectedGameDay.getIdInt(), ivwTag, this);
    gamedayDialog.show();
  }

  /**
   * Registration is tied to the started state, so KikMatchdayChosenEvent is handled only between
   * onStart and onStop.
   */
  @Override public void onStart() {
    super.onStart();
    eventBus.register(this);
  }

  @Override public void onStop() {
    eventBus.unregister(this);
    super.onStop();
  }

  /**
   * EventBus delivers this on the main thread because of its method name. It reloads only when the
   * chosen game day id differs from the current one, and it loads with the refresh flag false.
   */
  @SuppressWarnings("unused") public void onEventMainThread(KikMatchdayChosenEvent event) {
    if (selectedGameDay == null || !selectedGameDay.getId().equals(event.getGameDay().getId())) {
      setSelectedGameDay(event.getGameDay());
      loadData(false);
    }
  }

  // -----------------------------------------------------------------------------------
  // VisualComponents
  // -----------------------------------------------------------------------------------

  @Override protected KikLeagueTableAdapter createAdapter() {
    // Both team ids must be non-empty to use the constructor that passes them to row binding. If
    // only one is set, neither is passed.
    if (StringUtils.isNotEmpty(homeTeamId) && StringUtils.isNotEmpty(guestTeamId)) {
      return new KikLeagueTableAdapter(this, homeTeamId, guestTeamId, contentView, this, sportId);
    } else {
      return new KikLeagueTableAdapter(this, contentView, this, sportId);
    }
  }

  @Override protected KikLeagueTablePresenter createPresenter(Bundle savedInstanceState) {
    return new KikLeagueTablePresenter(this, this);
  }

  // -----------------------------------------------------------------------------------
  // Data loading
  // -----------------------------------------------------------------------------------

  @Override protected void loadData(boolean loadForceRefresh) {
    // The flag is stored before the request so that loadTableData can pass the same value on once
    // league data arrives.
    try {
      this.contentPresent = loadForceRefresh;
      presenter.loadLeagueMatchdaysData(getActivity(), leagueId, seasonId, loadForceRefresh);
    } catch (UnsupportedEncodingException e) {
      showError(e, loadForceRefresh);
    }
  }

  /**
   * Mutates the given list: the chooser item goes to index 0 and the footer hint to the end before
   * ads are injected, so the injector sees the complete list. Example: ten entries plus a hint
   * become twelve items before ads are added. The adapter gets hasGroups before the list, then a
   * full refresh, because setTable does not notify.
   */
  @Override public void setTableData(List<KikTableItem> model, String footerHint, boolean hasGroups) {
    model.add(0, new KikGameDayChooserItem(selectedGameDay.getTitle(), false));

    if (footerHint != null) {
      model.add(new KikLeagueTableFooterHint(footerHint));
    }

    KikAdBannerInjector.getInstance(getObjectGraph())
        .injectPresenter(getPresenterBannerInfo(), model, getActivity());

    adapter.setHasGroups(hasGroups);
    adapter.setTable(model, displayMode);
    adapter.notifyDataSetChanged();
  }

  /**
   * A game day that is already chosen is kept across reloads. Otherwise the currentRoundId and
   * currentRoundName arguments are used when both are non-empty, and the helper's current matchday
   * is used when they are not.
   */
  @Override public void setLeagueData(KikLeagueWrapper data) {

    league = data.getLeague();

    // Find selectedGameDay
    if (selectedGameDay == null) {
      if (StringUtils.isNotEmpty(currentRoundId) && StringUtils.isNotEmpty(
          currentRoundName)) {
        KikGameDay day = new KikGameDay();
        day.setId(currentRoundId);
        day.setTitle(currentRoundName);
        setSelectedGameDay(day);
      } else {
        setSelectedGameDay(KikGameDayChooserHelper.findCurrentMatchday(league));
      }
    } else {
      setSelectedGameDay(selectedGameDay);
    }

    getActivity().supportInvalidateOptionsMenu();

    loadTableData();
  }

  /**
   * Switches on the displayMode set in init. Home and away tables use the same presenter call and
   * differ only in its boolean. An encoding failure is shown as an error with the refresh flag
   * false.
   */
  private void loadTableData() {
    try {
      switch (displayMode) {
        case DISPLAY_NORMAL:
          presenter.loadNormalTableData(getActivity(), leagueId, seasonId, selectedGameDay.getId(),
              homeTeamId, guestTeamId, sportId, contentPresent);
          break;
        case DISPLAY_HOME:
          presenter.loadTeamTableData(getActivity(), leagueId, seasonId, selectedGameDay.getId(),
              true, sportId, contentPresent);
          break;
        case DISPLAY_AWAY:
          presenter.loadTeamTableData(getActivity(), leagueId, seasonId, selectedGameDay.getId(),
              false, sportId, contentPresent);
          break;
      }
    } catch (UnsupportedEncodingException e) {
      showError(e, false);
    }
  }

  private void setSelectedGameDay(KikGameDay day) {
    this.selectedGameDay = day;
  }

  // -----------------------------------------------------------------------------------
  // Implement  -  Interfaces
  // -----------------------------------------------------------------------------------

  @Override public void setData(KikTableWrapper data) {
    // This method will not be implemented, since we use a different data manipulation here
  }

  @Override public String getLeagueId() {
    return leagueId;
  }

  @Override public String getGameId() {
    return null;
  }

  @Override public String getSportId() {
    return sportId;
  }

  @Override public String getRessortId() {
    return ressortId;
  }

  @Override public boolean onTeamClickedEnabled() {
    return onTeamClickedEnabled;
  }

  /**
   * Ignored once the fragment is no longer added, because getActivity would then return null.
   */
  @Override public void onTeamClicked(String teamId) {
    if (isAdded()) {
      startActivity(linkService.getClubDetailsInfoIntent(getActivity(), teamId));
    }
  }

  /**
   * No advertisement is added when none is specified
   */
  @Override protected boolean shouldAddAvertisementNoneSpecified() {
    return false;
  }

  @Override public void onGamedayChooserClicked() {
    showGameDayChooser();
  }

  /**
   * Built fresh on every setTableData call, so each table load gets a new random group id.
   */
  private KikAdBannerInfoBundle getPresenterBannerInfo() {
    return new KikAdBannerInfoBundle(getObjectGraph())
        .setAlias("kic_mob_tabelle_pre-top-5")
        .setGroupId(KikMathUtils.randomInt())
        .setSportId(sportId)
        .setLeagueId(leagueId);
  }

  /**
   * Dismisses the chooser dialog if one was shown; nothing happens if showGameDayChooser has not
   * run yet.
   */
  @Override public void onGameDayClicked() {
    if (gamedayDialog != null) {
      gamedayDialog.dismiss();
    }
  }
}
