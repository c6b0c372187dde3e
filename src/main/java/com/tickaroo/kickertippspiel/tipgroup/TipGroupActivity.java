/*
 * Shows a tip group as tabbed pages: an info tab followed by one tab per league. readExtras takes
 * the group id, leagues, title and flags from the intent, and for previews rebuilds the static
 * preview group with a made-up ranking. loadData asks the presenter for the tab list, and setData
 * hands it to the pager adapter. The menu, back and up handlers find the visible page's fragment
 * through its pager tag. For public groups, leaving from the home tab returns the applied state
 * and the group id as the result.
 */
package com.tickaroo.kickertippspiel.tipgroup;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbarWithTabs;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupWrapper;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.league.KikLeagueListWrapper;
import com.tickaroo.kickerlib.model.tipp.KiKTipParticipantListWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipCandidatesWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipGroup;
import com.tickaroo.kickerlib.model.tipp.KikTipInvitation;
import com.tickaroo.kickerlib.model.tipp.KikTipParticipant;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipRanking;
import com.tickaroo.kickerlib.tracking.KikTracking;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.tipgroup.home.TipGroupHomeFragment;
import com.tickaroo.kickertippspiel.tipgroup.league.TipGroupLeagueFragment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TipGroupActivity extends KikBaseActivityToolbarWithTabs<TipGroupAdapter, TipGroupPresenter,
    List<KikRessort>>
    implements TipGroupView {

  public static final String KEY_GROUP_TITLE = "tipgroup_title";
  public static final String KEY_GROUP_ID = "tipgroup_id";
  public static final String KEY_LEAGUES = "tipgroup_leagues";
  public static final String KEY_GROUP_PREVIEW = "tipgroup_preview";
  public static final String KEY_GROUP_PUBLIC = "tipgroup_public";
  public static final String KEY_IVW_TAG = "tipgroup_ivw";
  public static final String KEY_HAS_APPLIED = "has_applied";
  public static final String KEY_IS_EM_TIPGROUP = "tippgroup_em";

  private static String LEAGUE_ID_EM = "107";

  /**
   * Shared through a static field. initPreview reads it and does nothing when it is null.
   * onDestroy clears it.
   */
  public static KikTipGroupWrapper preview;

  @Inject KikIUserManager userManager;

  private boolean isPreview;
  private String tipGroupTitle;
  private String tipGroupId;
  private List<KikLeague> leagues;
  private MenuItem changeGameDayIcon;
  private List<KikRessort> ressorts;
  private String ivwTag;
  private boolean isPublic;
  private boolean emModeEnabled;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Only EM groups get the recolored status bar, toolbar and tabs.
    if(emModeEnabled){
      setupViewsForLeague();
    }
  }

  @Override protected void readExtras(Bundle extras) {
    super.readExtras(extras);
    tipGroupId = extras.getString(KEY_GROUP_ID);
    // May be null when the extra is missing. The presenter then builds only the info tab.
    leagues = extras.getParcelableArrayList(KEY_LEAGUES);

    tipGroupTitle = extras.getString(KEY_GROUP_TITLE);


    isPreview = extras.getBoolean(KEY_GROUP_PREVIEW, false);
    isPublic = extras.getBoolean(KEY_GROUP_PUBLIC, false);
    emModeEnabled = extras.getBoolean(KEY_IS_EM_TIPGROUP, false);

    // A null default makes getIvwTrackingTag fall back to "69300,tippboerse".
    ivwTag = extras.getString(KEY_IVW_TAG, null);

    if (isPreview) {
      initPreview();
    }
  }

  private void initPreview() {
    if(preview == null){
      return;
    }
    KikTipGroup group = preview.getTipgroup();
    // The caller of setLeagues must pass the leagues from the intent, which may be null.
    group.setLeagues(new KikLeagueListWrapper()); //No nested parsing done for previews, add leagues to group manually
    group.getLeagues().setLeagues(leagues);

    // Counts the current user plus one per pending invitation. With 3 invitations, members is 4
    // and numberFree is 96.
    int members = 1;
    int invitations = 0;
    KikTipCandidatesWrapper candidates = group.getCandidates();
    if(candidates != null && candidates.getInvitation() != null){
      invitations = candidates.getInvitation().size();
      members = invitations + 1;
    }

    group.setNumberMembers(members);
    group.setNumberFree(100 - members); //simulate 100 max members

    List<KikTipParticipant> participants = new ArrayList<>();
    //Add current user
    KikTipParticipant participant = new KikTipParticipant(userManager.getUser().getUserId(), userManager.getUser().getDisplayName());
    participant.setMediaId(userManager.getUser().getMediaId());
    participant.setRank("1");
    participants.add(participant);
    //Add invitations
    if(invitations > 0){
      for(int i = 0; i < candidates.getInvitation().size(); i++){
        KikTipInvitation invitation = candidates.getInvitation().get(i);
        // Uses the email when the invitee has no display name.
        String name = KikStringUtils.isNotEmpty(invitation.getDisplayName()) ? invitation.getDisplayName() : invitation.getEmail();

        KikTipParticipant p = new KikTipParticipant(String.valueOf(invitation.getUserId()), name);
        p.setMediaId(invitation.getMediaId());
        // Ranks follow list order: index 0 gets "2", index 1 gets "3", and so on.
        p.setRank(String.valueOf(i+2));

        participants.add(p);
      }
    }
    //Set to ranking
    KikTipRanking ranking = new KikTipRanking();
    ranking.setTitle("Gesamtranking");
    KiKTipParticipantListWrapper listWrapper = new KiKTipParticipantListWrapper();
    listWrapper.setParticipant(participants);
    ranking.setParticipants(listWrapper);

    group.setTipranking(ranking);
  }

  private void setupViewsForLeague() {
    Window w = getWindow();
    // setStatusBarColor only takes effect while the window draws the system bar backgrounds, so
    // the flag is added first.
    w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
    w.setStatusBarColor(getResources().getColor(R.color.em_2016_blue_dark));

    int color = getResources().getColor(R.color.em_2016_blue);
    toolbar.setBackgroundColor(color);
    tabs.setBackgroundColor(color);
    tabs.setUnderlineColor(color);
  }

  @Override public Integer getContentViewLayoutRes() {
    return R.layout.activity_tipgroup;
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_league, menu);
    // Kept so onPageSelected can show or hide the match-day action. It stays null until the menu
    // is created, hence the null checks there.
    changeGameDayIcon = menu.findItem(R.id.menu_change_gameday);
    return super.onCreateOptionsMenu(menu);
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    int id = item.getItemId();
    switch (id) {
      case R.id.menu_change_gameday:
        /*
         * Find fragment
         */
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(
            "android:switcher:" + viewPager.getId() + ":" + viewPager.getCurrentItem());
        if (fragment instanceof TipGroupLeagueFragment) {
          ((TipGroupLeagueFragment) fragment).onMatchDayChangeClicked();
          return true;
        }
        break;
      case android.R.id.home:
        // Up from the home tab of a public group sends back the applied state and group id instead
        // of the default up navigation.
        if (isPublic) {
          Fragment f = getSupportFragmentManager().findFragmentByTag(
              "android:switcher:" + viewPager.getId() + ":" + viewPager.getCurrentItem());
          if (f instanceof TipGroupHomeFragment) {
            Intent intent = new Intent();
            intent.putExtra(KEY_HAS_APPLIED, ((TipGroupHomeFragment) f).hasApplied());
            intent.putExtra(KEY_GROUP_ID, tipGroupId);
            setResult(RESULT_OK, intent);
            finish();
            return true;
          }
        }
        break;
    }
    return super.onOptionsItemSelected(item);
  }

  @Override public void onBackPressed() {
    // Mirrors the up handling. From any other tab, or for a non-public group, the default back
    // behavior runs.
    if (isPublic) {
      Fragment f = getSupportFragmentManager().findFragmentByTag(
          "android:switcher:" + viewPager.getId() + ":" + viewPager.getCurrentItem());
      if (f instanceof TipGroupHomeFragment) {
        Intent intent = new Intent();
        intent.putExtra(KEY_HAS_APPLIED, ((TipGroupHomeFragment) f).hasApplied());
        intent.putExtra(KEY_GROUP_ID, tipGroupId);
        setResult(RESULT_OK, intent);
        finish();
      }
      else {
        super.onBackPressed();
      }
      return;
    }
    super.onBackPressed();
  }

  @Override public void onPresenterCreated() {
    super.onPresenterCreated();
    // Uses the title read from the extras.
    setToolbarTitle(tipGroupTitle);
  }

  @Override protected TipGroupAdapter createPagerAdapter() {
    // The flags are passed on so that every page fragment is built with the same preview, public
    // and EM settings.
    return new TipGroupAdapter(getSupportFragmentManager(), this, tipGroupTitle, isPreview, isPublic, emModeEnabled);
  }

  @Override public TipGroupPresenter createPresenter() {
    return new TipGroupPresenter(this, this);
  }

  @Override public void loadData(boolean pullToRefresh) {
    // In preview mode the presenter returns only the info tab.
    presenter.loadTipGroupTabs(tipGroupId, leagues, pullToRefresh, isPreview());
  }

  @Override public void setData(List<KikRessort> data) {
    ressorts = data;
    adapter.setRessorts(data);
    // The tab strip first: the pager's change scrolls it to the current tab, which must exist.
    tabs.notifyDataSetChanged();
    adapter.notifyDataSetChanged();
  }

  @Override
  public void onPageSelected(int position) {
    super.onPageSelected(position);
    // getItem builds a new fragment here. Only its type decides the tracking tag and whether the
    // match-day action is shown; position 0 is always the home page.
    Fragment fragment = adapter.getItem(position);
    if (fragment instanceof TipGroupLeagueFragment) {
      KikTracking.viewAppeared("69400,wettbewerbe", fragment);
      if (changeGameDayIcon != null) {
        changeGameDayIcon.setVisible(true);
      }
    }
    else {
      KikTracking.viewAppeared("69300,tippboerse", fragment);
      if (changeGameDayIcon != null) {
        changeGameDayIcon.setVisible(false);
      }
    }
  }

  /**
   * Replaces the league list and reloads the tabs as a pull-to-refresh.
   */
  public void refreshTipGroup(List<KikLeague> leagues) {
    this.leagues = leagues;
    loadData(true);
  }

  public boolean isPreview() {
    return isPreview;
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Stops a later instance from picking up this group's preview data.
    preview = null;
  }

  @Override public String getIvwTrackingTag() {
    return KikStringUtils.isNotEmpty(ivwTag) ? ivwTag : "69300,tippboerse";
  }

  @Override
  protected void onResume() {
    super.onResume();

    // Reapplies the EM colors on every resume, including the indicator color that
    // setupViewsForLeague does not set.
    if(tabs != null && emModeEnabled){
      int color = getResources().getColor(R.color.em_2016_blue);
      tabs.setBackgroundColor(color);
      tabs.setUnderlineColor(color);
      tabs.setIndicatorColor(color);
    }
  }

  /*
   * ########################################## Jump
   * ##########################################
   */

  public void jumpToLeague(String leagueId) {
    // Does nothing until the tabs are loaded or when the id is empty. The first ressort with a
    // matching league id wins. Its index is also the pager position, because the adapter holds the
    // same list.
    if (KikStringUtils.isNotEmpty(leagueId) && ressorts != null) {
      for (int i = 0; i < ressorts.size(); i++) {
        if (KikStringUtils.isNotEmpty(ressorts.get(i).getLeagueId()) &&ressorts.get(i).getLeagueId().contentEquals(leagueId)) {
          viewPager.setCurrentItem(i);
          break;
        }
      }
    }
  }
}
