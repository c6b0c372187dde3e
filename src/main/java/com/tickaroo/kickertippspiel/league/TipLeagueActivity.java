/*
 * Hosts one tip league as a tabbed pager: the intent extras give the league id, round and name,
 * the pager adapter is built from them, and the presenter loads the league data that decides which
 * tabs exist. Loaded data goes to the adapter, which rebuilds its tab list. The toolbar title then
 * switches from the extras' name to the league's long name. The options menu's game-day item
 * forwards its click to whichever page fragment is showing and is hidden on the third tab. Each
 * page change reports a tracking tag chosen by the type of the page's fragment.
 */
package com.tickaroo.kickertippspiel.league;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;

import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbarWithTabs;
import com.tickaroo.kickerlib.core.model.league.KikLeagueWrapper;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupLeagueWrapper;
import com.tickaroo.kickerlib.model.KikHomeItem;
import com.tickaroo.kickerlib.model.table.KikTableItem;
import com.tickaroo.kickerlib.tablecalculator.blocklist.BlockListFragment;
import com.tickaroo.kickerlib.tracking.KikTracking;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.league.table.TipLeagueTableFragment;
import com.tickaroo.kickertippspiel.tipgroup.league.TipGroupLeagueFragment;
import com.tickaroo.kickertippspiel.tipgroup.league.TipGroupLeagueView;

import java.util.List;

public class TipLeagueActivity extends KikBaseActivityToolbarWithTabs<TipLeagueTabsAdapter, TipLeaguePresenter, KikHomeItem> implements TipGroupLeagueView {

    public static final String KEY_LEAGUE_ID = "tipleague_league_id";

    public static final String KEY_ROUND = "tipleague_round";

    public static final String KEY_NAME = "tipleague_name";

    public static final String KEY_FROM_LIST = "from_list";

    private String leagueId;

    private String round;

    private String leagueName;

    private boolean isCalledFromList;

    /**
     * League id that setupViewsForLeague compares with leagueId to decide whether to apply its
     * alternate colors.
     */
    private static String LEAGUE_ID_EM = "107";

    /**
     * Kept so onPrepareOptionsMenu can toggle its visibility. It is null until onCreateOptionsMenu
     * has run.
     */
    private MenuItem changeGameDayIcon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Recolors the status bar, toolbar and tab strip only when leagueId equals LEAGUE_ID_EM, and
     * other leagues keep the default styling. leagueId must already be read from the extras, or
     * contentEquals is called on null.
     */
    private void setupViewsForLeague() {
        if (leagueId.contentEquals(LEAGUE_ID_EM)) {
            final Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.em_2016_blue_dark));

            final int color = getResources().getColor(R.color.em_2016_blue);
            toolbar.setBackgroundColor(color);
            tabs.setBackgroundColor(color);
            tabs.setUnderlineColor(color);
        }
    }

    @Override
    protected void readExtras(Bundle extras) {
        super.readExtras(extras);
        leagueId = extras.getString(KEY_LEAGUE_ID);
        round = extras.getString(KEY_ROUND);
        // A missing round becomes "0". TipLeagueTabsAdapter parses it with Integer.parseInt, and
        // loadData sends it as the request id.
        if (round == null) {
            round = "0";
        }
        leagueName = extras.getString(KEY_NAME);
        // Defaults to false, and false lets TipLeagueFragment enable its remove button.
        isCalledFromList = extras.getBoolean(KEY_FROM_LIST, false);
    }

    @Override
    protected TipLeagueTabsAdapter createPagerAdapter() {
        // Relies on readExtras having already filled leagueId and round.
        TipLeagueTabsAdapter adapter = new TipLeagueTabsAdapter(getSupportFragmentManager(), this, leagueId, round);
        return adapter;
    }

    @Override
    public void onPresenterCreated() {
        super.onPresenterCreated();
        // Shows the name from the extras until setData replaces it with the loaded league's long
        // name.
        setToolbarTitle(leagueName);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_league, menu);
        changeGameDayIcon = menu.findItem(R.id.menu_change_gameday);
        changeGameDayIcon.setVisible(true);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Index 2 is the third tab, which TipLeagueTabsAdapter.getCount adds for a special league
        // with a table. onPageSelected invalidates the menu, so this check runs again on every
        // page change.
        if (viewPager.getCurrentItem() == 2) {
            changeGameDayIcon.setVisible(false);
        } else {
            changeGameDayIcon.setVisible(true);
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_change_gameday) {
            // Finds the page on screen by a tag built from the pager's id and its current index.
            // The click is forwarded only to a league or table fragment, and any other page falls
            // through to the superclass.
            Fragment activeFragment = getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":"
                    + viewPager.getCurrentItem());
            if (activeFragment instanceof TipGroupLeagueFragment) {
                ((TipGroupLeagueFragment) activeFragment).onMatchDayChangeClicked();
                return true;
            }
            if (activeFragment instanceof TipLeagueTableFragment) {
                ((TipLeagueTableFragment) activeFragment).onGamedayChooserClicked();
                return true;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public TipLeaguePresenter createPresenter() {
        presenter = new TipLeaguePresenter(this, this);
        return presenter;
    }

    @Override
    public void loadData(boolean useCaching) {
        // Passes empty child and participant ids, so TipLeaguePresenter takes the plain league
        // request and the user manager's participant id.
        presenter.loadTipLeagueData(leagueId, String.valueOf(round), "", "", useCaching);
    }

    @Override
    public void setTitle(CharSequence title) {
        setToolbarTitle(title);
    }

    @Override
    public void onSeasonInfoLoaded(KikLeagueWrapper data) {
        // The adapter keeps the season info and hands it to league and table fragments as getItem
        // creates them.
        adapter.setSeasonData(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Only the fragment's type decides the tag: league and block-list pages report one tag,
        // and every other page reports the other.
        Fragment fragment = adapter.getItem(position);
        if (fragment instanceof TipLeagueFragment) {
            KikTracking.viewAppeared("69400,wettbewerbe", fragment);
        } else if (fragment instanceof BlockListFragment) {
            KikTracking.viewAppeared("69400,wettbewerbe", fragment);
        } else {
            KikTracking.viewAppeared("69410,wettbewerbe_ligen", fragment);
        }
        invalidateOptionsMenu(); // Hide  Spieltagswahl in Specials Tab
    }

    @Override
    public void setData(KikHomeItem data) {
        adapter.setData(data);
        // The tab strip first: the pager's change scrolls it to the current tab, which must exist.
        tabs.notifyDataSetChanged();
        adapter.notifyDataSetChanged();

        // Only tip-league data carries a league long name. If anything in that chain throws, the
        // exception is dropped and the current title stays.
        if (data instanceof KikTipGroupLeagueWrapper) {
            try {
                KikTipGroupLeagueWrapper leagueWrapper = (KikTipGroupLeagueWrapper) data;
                setTitle(leagueWrapper.getLeague().getLeague().getLongName());
            } catch (Exception e) {
            }
        }

    }

    /**
     * This variant ignores its arguments, so tab data reaches the adapter only through the
     * one-argument setData.
     */
    @Override
    public void setData(KikHomeItem data, List<KikTableItem> tableItems, boolean wasRefresh) {

    }

    @Override
    public String getIvwTrackingTag() {
        // Picks the tag from the type of the fragment the adapter builds for the first tab.
        Fragment fragment = adapter.getItem(0);
        if (fragment != null && fragment instanceof TipLeagueFragment) {
            return "69400,wettbewerbe";
        } else {
            return "69410,wettbewerbe_ligen";
        }
    }

    @Override
    public void onLeagueDeleted() {
        // nothing to do here
    }

    @Override
    public void onLeagueDeleteFailed() {
        // nothing to do here
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Read by TipLeagueFragment when it builds its adapter, to decide whether league removal is
     * offered.
     */
    public boolean isCalledFromList() {
        return isCalledFromList;
    }
}
