/*
 * Hosts a league's ressorts as tabs in a view pager, filled from intent extras or from a
 * "spieltag" link opened from outside the app. onCreate first parses such a link into intent
 * extras, readExtras copies all extras into fields, and loadData chooses a path by the mein_verein
 * resource flag. The mein Verein build makes its ressort list locally from the passed league,
 * while the kicker build asks KikLeaguePresenter to load league data. Ressort lists reach the
 * pager through setRessorts, which can jump to a requested opening tab. Clicks on league, matchday
 * or table links either switch to the matching tab here or open another screen through
 * linkService.
 */
package com.tickaroo.kickerlib.league;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbarWithTabs;
import com.tickaroo.kickerlib.core.model.navigation.KikNavigationWrapper;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.news.list.listener.KikMatchFooterClickListener;
import com.tickaroo.kickerlib.tracking.KikOmniture;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.theme.KikThemeHelper;
import com.tickaroo.tiklib.string.StringUtils;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class KikLeagueActivity extends KikBaseActivityToolbarWithTabs<KikLeagueTabsAdapter,KikLeaguePresenter,KikNavigationWrapper>
implements KikLeagueView, KikMatchFooterClickListener {


    /**
     * The League ID
     */
    public static final String KEY_EXTRA_LEAGUE_ID = "league_activity_league_id";

    /**
     * League Name
     */
    public static final String KEY_EXTRA_LEAGUE_NAME = "league_activity_league_name";
    /**
     * Gameday ID
     */
    public static final String KEY_EXTRA_GAMEDAY_ID = "league_activity_gameday_id";
    /**
     * The Season ID.
     */
    public static final String KEY_EXTRA_SEASON_ID = "league_activity_season_id";


    /**
     * The Ressort List
     */
    public static final String KEY_EXTRA_RESSORT_LIST = "league_activity_ressort_list";

    /**
     * The Team ID
     */
    public static final String KEY_EXTRA_TEAM_ID = "league_activity_team_id";


    /**
     * Boolean extra copied into showTeamSpecific and passed on to the ressort builders.
     */
    public static final String KEY_EXTRA_SHOW_TEAM_SPECIFIC = "league_activity_show_team_specific";

    /**
     * Parcelable ressort that onResume reports to tracking each time.
     */
    public static final String KEY_EXTRA_RESSORT = "league_activity_ressort_main";

    /**
     * Parcelable league; when present, the mein Verein path builds its full tab list from it.
     */
    public static final String KEY_EXTRA_LEAGUE = "league_activity_league";

    /**
     * Boolean extra; on the mein Verein path it removes the news tab.
     */
    public static final String KEY_EXTRA_HISTORY = "league_activity_history";

    /**
     * Boolean extra; like the history flag, it removes the news tab on the mein Verein path.
     */
    public static final String KEY_EXTRA_YOUTH_OR_WOMEN = "league_activity_youth_or_women";

    /**
     * Boolean extra passed to the presenter on the kicker path.
     */
    public static final String KEY_EXTRA_SHOW_TRANSFERMARKET = "league_activity_show_transfermarket";

    /**
     * Boolean extra passed to getDefaultRessorts on the mein Verein path.
     */
    public static final String KEY_EXTRA_SHOW_MEIN_VEREIN_AKTUELLES = "league_activity_show_meinverein_aktuelles";

    /**
     * The Season ID
     */
    protected String seasonId;

    /**
     * The Current Round ID
     */
    protected String currentRoundId;

    /**
     * The League name
     */
    protected String leagueName;

    /**
     * The League id
     */
    protected String leagueId;
    /**
     * The team id
     */
    protected String teamId;

    /**
     * Current main ressort.
     */
    protected KikRessort mainRessort;


    /**
     * The ressorts to show
     */
    protected List<KikRessort> ressorts;

    /**
     * The Flag which denotes if this is the mein verein app,
     * used to set the ressorts appropriately
     */
    protected boolean meinVerein;

    /**
     * The Flag which denotes if team specific ressorts should be shown
     */
    protected boolean showTeamSpecific;

    /**
     * The Flag for the history view, hides the news ressort
     */
    protected boolean meinVereinHistory;

    /**
     * The Flag for youth or women leagues, hides the news ressort
     */
    protected boolean youthOrWomen;

    /**
     * Flag if we should show transfermarket
     */
    protected boolean showTransfermarket;

    /**
     * Flag for showing aktuelles
     */
    protected boolean showMeinVereinAktuelles;

    /**
     * The league to be displayed
     */
    protected KikLeague league;

    @Inject
    protected KikOmniture omniture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // If the activity is started from an intent filter (outside the app), e.g. "spieltag:leagueId;seasonId;gamedayId",
        // it's important to handle this case here
        if(getIntent() != null && getIntent().getAction() != null && getIntent().getAction().equals(Intent.ACTION_VIEW)
                && getIntent().getData() != null) {
            // Runs before super.onCreate, so the extras it adds are already on the intent for
            // everything the base setup does.
            handleIntentFilter(getIntent().getData().toString());
        }


        super.onCreate(savedInstanceState);

        // Only the kicker build recolours the toolbar and status bar; the mein Verein build keeps
        // its theme.
        if (!getResources().getBoolean(R.bool.mein_verein)) {
            // League id "107" gets the em_2016 blue palette unless its name is "Nationalelf",
            // compared without case; every other league, and league "107" with no name at all,
            // gets kicker red.
            if (KikStringUtils.isNotEmpty(leagueId) && leagueId.equals("107") && KikStringUtils.isNotEmpty(leagueName) && !leagueName.equalsIgnoreCase("Nationalelf")) {
                toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.em_2016_blue));
                final Window window = getWindow();
                // The window paints a status bar colour only with this flag set.
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.em_2016_blue_dark));
                KikThemeHelper.applyEm2016Colors(this);
            } else {
                toolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.kicker_red));
                final Window window = getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(ContextCompat.getColor(this, R.color.kicker_red_dark));
                KikThemeHelper.applyKickerColors(this);
            }
        }

    }

    @Override
    public void onDestroy() {

        // Resets the theme helper to kicker colours on every exit, undoing an em_2016 palette
        // applied in onCreate.
        if (getResources().getBoolean(R.bool.mein_verein) == false) {
            KikThemeHelper.applyKickerColors(this);
        }
        super.onDestroy();
    }

    void handleIntentFilter(String url) {

        if(url == null) {
            return;
        }

        // Example: "spieltag:4;5;6" splits into "spieltag" and "4;5;6", giving league id "4",
        // season id "5" and gameday id "6". Any other token count, such as a second colon in the
        // URL, leaves the intent untouched.
        String[] urlTokens = url.split(":");
        if(urlTokens != null && urlTokens.length == 2) {
            String name = urlTokens[0];
            String[] params = urlTokens[1].split(";");
            Intent i = getIntent();
            // The name is matched without case, and parameters are applied only as far as they are
            // present: "spieltag:4" sets just the league id.
            if(name.equalsIgnoreCase("spieltag") && params != null) {
                // Makes the matchday tab the opening screen.
                i.putExtra("base_toolbar_tabs_activity_opening_screen",KikRessort.TYPE_MATCHDAY);
                if (params.length >= 1) {
                    i.putExtra(KEY_EXTRA_LEAGUE_ID,params[0]);
                }
                if (params.length >= 2) {
                    i.putExtra(KEY_EXTRA_SEASON_ID,params[1]);
                }
                if (params.length >= 3) {
                    i.putExtra(KEY_EXTRA_GAMEDAY_ID,params[2]);
                }
            }
        }
    }

    @Override
    public Integer getContentViewLayoutRes() {
        return R.layout.activity_toolbar_tabs_small;
    }

    @Override
    protected KikLeagueTabsAdapter createPagerAdapter() {
        // league is null here when no league extra was passed.
        return new KikLeagueTabsAdapter(getSupportFragmentManager(), this,league);
    }

    @Override
    public void readExtras(Bundle extras){
        super.readExtras(extras);

        // Missing string and parcelable extras come back as null, and missing booleans as false.
        teamId = extras.getString(KEY_EXTRA_TEAM_ID);
        league = extras.getParcelable(KEY_EXTRA_LEAGUE);
        leagueId = extras.getString(KEY_EXTRA_LEAGUE_ID);
        leagueName = extras.getString(KEY_EXTRA_LEAGUE_NAME);
        seasonId = extras.getString(KEY_EXTRA_SEASON_ID);
        ressorts = extras.getParcelableArrayList(KEY_EXTRA_RESSORT_LIST);
        // Taken from the build's resources, not from the extras.
        meinVerein = getResources().getBoolean(R.bool.mein_verein);
        showTeamSpecific = extras.getBoolean(KEY_EXTRA_SHOW_TEAM_SPECIFIC);
        currentRoundId = extras.getString(KEY_EXTRA_GAMEDAY_ID);
        mainRessort = extras.getParcelable(KEY_EXTRA_RESSORT);
        youthOrWomen = extras.getBoolean(KEY_EXTRA_YOUTH_OR_WOMEN);
        meinVereinHistory = extras.getBoolean(KEY_EXTRA_HISTORY);
        showTransfermarket = extras.getBoolean(KEY_EXTRA_SHOW_TRANSFERMARKET);
        showMeinVereinAktuelles = extras.getBoolean(KEY_EXTRA_SHOW_MEIN_VEREIN_AKTUELLES);

    }

    @Override
    protected void onResume() {
        super.onResume();
        omniture.trackRessort(this, mainRessort);
    }

    @Override
    public KikLeaguePresenter createPresenter() {

        return new KikLeaguePresenter(this, this);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        // The mein Verein build makes its tabs from the extras; the kicker build loads them
        // through the presenter.
        if(meinVerein) {
            loadMeinVereinData();
        } else {
            loadKickerData(false);
        }
    }

    /**
     * These view callbacks draw nothing; the activity only shows the tabs passed to setRessorts.
     */
    @Override
    public void showLoading(boolean pullToRefresh) {
    }

    @Override
    public void showError(Exception e, boolean pullToRefresh) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void setData(KikNavigationWrapper model) {

    }

    protected void loadMeinVereinData() {

        if(league != null) {
            setTitle(league.getLongName());
            List<KikRessort> ressorts = presenter.getDefaultRessorts(league, teamId, showTeamSpecific, this, "0", showMeinVereinAktuelles);
            // For history or youth/women leagues, removes the first tab titled like the news
            // screen; breaking right after the removal keeps the for-each loop from going on over
            // the changed list.
            if(meinVereinHistory || youthOrWomen) {
                for(KikRessort ressort : ressorts) {
                    if(ressort.getTitle().contentEquals(getString(R.string.navigation_screen_news))) {
                        ressorts.remove(ressort);
                        break;
                    }
                }

            } 
            setRessorts(ressorts);
        } else {
            // Without a league object but with a league id, only a matchday tab titled "Spieltag"
            // is shown; with neither, the activity closes.
            if(StringUtils.isNotEmpty(leagueId)) {

                setTitle("Spieltag");
                setRessorts(getGameDayRessort());

            } else {
                finishBecauseMissingIntentExtras();
            }
        }
    }
    
    private List<KikRessort> getGameDayRessort() {
        KikRessort ressort = new KikRessort(KikRessort.TYPE_MATCHDAY,getString(com.tickaroo.kickerlib.core.R.string.navigation_screen_gamedays));
        ressort.setLeagueId(leagueId);
        ressort.setBool(showTeamSpecific);
        // Arrays.asList gives a fixed-size list holding the one matchday ressort, which carries
        // the league id and the showTeamSpecific flag.
        return Arrays.asList(ressort); 
    }

    protected void loadKickerData(boolean pullToRefresh) {

        try {
            // Hands over the team, round and transfermarket values read in readExtras.
            presenter.loadLeagueData(this, leagueId, teamId, pullToRefresh, currentRoundId,showTransfermarket);
        } catch (UnsupportedEncodingException e) {
            showError(e, pullToRefresh);
        }
    }

    @Override
    public void setRessorts(List<KikRessort> ressorts) {
        // Let the adapter know which fragments should be shown
        adapter.setRessorts(ressorts);
        // The tab strip first: the pager's change scrolls it to the current tab, which must exist.
        tabs.notifyDataSetChanged();
        adapter.notifyDataSetChanged();

        // openingRessortType comes from the base activity; when it is set, the pager jumps to that
        // ressort's position, such as the matchday tab asked for by a "spieltag" link.
        if(StringUtils.isNotEmpty(openingRessortType)) {

            // Jump to the opening ressort (e.g. if activity is started from outside app)
            viewPager.setCurrentItem(adapter.getRessortPosition(openingRessortType));
        }
    }

    @Override
    public void setTitle(String title) {
        // Titles go to the toolbar through the base class helper.
        super.setToolbarTitle(title);
    }

    @Override
    public void onLeagueClicked(String model) {

        // An id equal to this activity's league id switches to the document tab with a smooth
        // scroll; any other id starts the matchday screen for it through linkService.
        if (leagueId.equals(model)) {
            int dokPosition = adapter.getRessortPosition(KikRessort.TYPE_DOCUMENT);
            viewPager.setCurrentItem(dokPosition, true);
        } else {
            Intent dokument = linkService.getLeagueDetailsMatchDayIntent(getApplicationContext(), model);
            startActivity(dokument);
        }
    }

    @Override
    public void onMatchdayClicked(String gameday) {

        // Same pattern for the matchday tab: an equal id scrolls there, any other id opens a new
        // matchday screen.
        if (leagueId.equals(gameday)) {
            int dokPosition = adapter.getRessortPosition(KikRessort.TYPE_MATCHDAY);
            viewPager.setCurrentItem(dokPosition, true);
        } else {
            Intent dokument = linkService.getLeagueDetailsMatchDayIntent(getApplicationContext(), gameday);
            startActivity(dokument);
        }
    }

    @Override
    public void onTableClicked(String tableId) {

        // Same pattern for standings: an equal id scrolls to the standings tab, any other id opens
        // the table screen.
        if (leagueId.equals(tableId)) {
            int dokPosition = adapter.getRessortPosition(KikRessort.TYPE_STANDING);
            viewPager.setCurrentItem(dokPosition, true);
        } else {
            Intent tabelle = linkService.getLeagueDetailsTableIntent(getApplicationContext(), tableId);
            startActivity(tabelle);
        }
    }


}
