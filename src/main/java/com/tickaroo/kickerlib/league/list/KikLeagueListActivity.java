/*
 * Shows league categories as tabs in a view pager. The presenter loads a list of KikRessort
 * entries, and setData gives them to the tab adapter, which builds one page fragment per entry. A
 * boolean result extra, read when the pager adapter is created, is passed down to every page. A
 * second extra switches on alternate toolbar, tab and status-bar colors and a theme. When the tipp
 * resource flag is set, page changes and fragments are tracked with a tag chosen by the result
 * flag. Activity results are forwarded to every attached fragment before the base class handles
 * them.
 */
package com.tickaroo.kickerlib.league.list;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.activity.v2.mvp.KikMvpActivityToolbarWithTabs;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.tracking.KikTracking;

import java.util.List;

public class KikLeagueListActivity extends
        KikMvpActivityToolbarWithTabs<List<KikRessort>, MvpLceView<List<KikRessort>>, KikLeagueListTabPresenter, KikLeagueListTabAdapter> implements
        MvpLceView<List<KikRessort>> {

    /**
     * Boolean intent extra, copied into the result field and passed to each page the tab adapter
     * builds.
     */
    public static final String KEY_EXTRA_RESULT = "leaguelist_result";
    public static final String KEY_EM_ENABLED = "em_mode_enabled";

    /**
     * Set in createPagerAdapter and false when the intent has no extras; it also picks the
     * tracking tag in getIvwTrackingTag.
     */
    private boolean result;

    /**
     * Written in readExtras and checked only inside the tipp block of onCreate, after
     * super.onCreate, so it affects colors only if readExtras has run by then.
     */
    private boolean emModeEnabled = false;

    @Override
    public KikLeagueListTabPresenter createPresenter() {
        return new KikLeagueListTabPresenter(getObjectGraph(), this);
    }

    @Override
    public void loadData(boolean pullToRefresh) {
        presenter.loadLeagueList(pullToRefresh);
    }

    /**
     * Reads the result flag before building the adapter, so the adapter and its pages get the
     * right value; missing extras or a missing key give false.
     */
    @Override protected KikLeagueListTabAdapter createPagerAdapter() {
        if (getIntent().getExtras() != null) {
            result = getIntent().getExtras().getBoolean(KEY_EXTRA_RESULT, false);
        } else {
            result = false;
        }

        return new KikLeagueListTabAdapter(getSupportFragmentManager(), this, result);
    }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setToolbarTitle(getResources().getString(R.string.league_list_activity_title));
        // Page-change tracking and the alternate colors apply only when the tipp flag is set; with
        // it off, emModeEnabled changes nothing here.
        if (getResources().getBoolean(R.bool.tipp)) {
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override public void onPageSelected(int position) {
                    // adapter.getItem builds a new fragment for that position, and that new
                    // fragment is the one passed to tracking.
                    KikTracking.viewAppeared(getIvwTrackingTag(), adapter.getItem(position));
                }

                @Override public void onPageScrollStateChanged(int state) {

                }
            });

            if (emModeEnabled) {
                toolbar.setBackgroundColor(getResources().getColor(R.color.em_2016_blue));
                tabs.setBackgroundColor(getResources().getColor(R.color.em_2016_blue));
                tabs.setUnderlineColor(getResources().getColor(R.color.em_2016_blue));

                // The status bar color is set only after the system-bar background flag is added,
                // as the existing comments note.
                Window window = getWindow();

                //This has to be set to allow the status bar color to be set
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

                //Color of the status bar to be set
                window.setStatusBarColor(getResources().getColor(R.color.em_2016_blue_dark));
            }
        }
        // Starts the first load without pull-to-refresh; the list arrives later through setData.
        loadData(false);
    }

    @Override public void readExtras(Bundle extras) {
        super.readExtras(extras);
        // Null extras or a missing key leave the mode off.
        emModeEnabled = extras != null && extras.getBoolean(KEY_EM_ENABLED, false);
        if (emModeEnabled) {
            // setTheme affects only views inflated after this call.
            setTheme(R.style.Theme_Kicker_EM2016_NoActionBar_Accent);
        }
    }

    @Override
    public String getIvwTrackingTag() {
        // For example, with tipp on and result true the first tag is returned, and with result
        // false the second; with tipp off the base tag is used.
        if (getResources().getBoolean(R.bool.tipp)) {
            if (result) {
                return "69330,tippboerse_gruenden";
            } else {
                return "69420,wettbewerbe_beitreten";
            }
        } else {
            return super.getIvwTrackingTag();
        }
    }

    /**
     * Ignores position and tracks currentFragment; nothing is tracked if tipp is off, the fragment
     * is null, or it declines tracking.
     */
    @Override protected void trackFragment(int position) {
        if (getResources().getBoolean(R.bool.tipp)) {
            if (currentFragment != null && currentFragment.shouldBeTracked()) {
                KikTracking.viewAppeared(getIvwTrackingTag(), currentFragment);
            }
        }
    }

    @Override
    public void setData(List<KikRessort> data) {
        // Replaces the adapter's ressort list; pages are built from it on demand in getItem.
        adapter.setRessorts(data);
        // The tab strip first: the pager's change scrolls it to the current tab, which must exist.
        tabs.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Hands each result to every fragment the manager holds, so a page that started an
        // activity for a result receives it.
        List<Fragment> fragments = fragmentManager.getFragments();
        for (Fragment fragment : fragments) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }

        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public boolean isTrackingViewAppearEnabled() {
        // A resource flag decides whether view-appear tracking is on.
        return getResources().getBoolean(R.bool.tracking_enabled);
    }
}
