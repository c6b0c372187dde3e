/*
 * Shows one match in a tabbed pager whose pages come from TipMatchViewPagerAdapter, with a tab
 * strip bound to the pager. Intent extras give the match id, whether the match can be tipped, and
 * a tournament mode flag. readExtras stores these values and, in that mode, switches the theme;
 * the toolbar, status bar and strip colours change later. loadData passes the extras to
 * TipMatchPresenter, which fetches the match and hands it back through setData. setData decides
 * whether the strip is shown, gives the match to the adapter and refreshes the strip, the pager
 * and the title.
 */
package com.tickaroo.kickertippspiel.match;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbar;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.kickerlib.tracking.KikTracking;
import com.tickaroo.kickerlib.utils.theme.KikThemeHelper;
import com.tickaroo.kickertippspiel.R;

public class TipMatchActivity extends KikBaseActivityToolbar<TipMatchPresenter, ViewPager, KikMatchWrapper> implements TipMatchView {

    /**
     * Keys of the intent extras that readExtras reads; callers starting this activity put the
     * match id and the two flags under these names.
     */
    public static final String INTENT_EXTRA_MATCHID = "extra_match_id";
    public static final String INTENT_EXTRA_IS_MATCH_TIPABLE = "extra_is_match_tipable";
    public static final String INTENT_EXTRA_IS_EM_MODE = "extra_is_em_mode";

    private PagerSlidingTabStrip tabs;
    private TipMatchViewPagerAdapter adapter;
    private String matchId;
    private boolean isMatchTipable;
    private boolean isEmModeEnabled = false;

    @Override
    public Integer getContentViewLayoutRes() {
        return R.layout.activity_tip_match;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);

        // The adapter has no match yet, so getCount returns 0 and no page exists until setData
        // supplies one.
        this.adapter = new TipMatchViewPagerAdapter(getSupportFragmentManager());
        contentView.setAdapter(adapter);
        tabs.setViewPager(contentView);

        // Background, underline and indicator all get the background colour, so the underline and
        // indicator blend into the strip and only the text colour stands out.
        tabs.setBackgroundColor(KikThemeHelper.getBackgroundColorResId(this));
        tabs.setTextColor(KikThemeHelper.getTextInBackgroundColorResId(this));
        tabs.setUnderlineColor(KikThemeHelper.getBackgroundColorResId(this));
        tabs.setIndicatorColor(KikThemeHelper.getBackgroundColorResId(this));

        contentView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Tracking receives the new Fragment instance that adapter.getItem creates for the
                // selected index, not the page already shown in the pager.
                KikTracking.viewAppeared(getIvwTrackingTag(), adapter.getItem(i));
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Depends on readExtras having set isEmModeEnabled before this point; otherwise the
        // default false keeps the normal colours.
        if (isEmModeEnabled) {
            setupViewsForLeague();
            adapter.setEmModeEnabled(true);
        }

    }

    /**
     * Needs tabs to be found first, so it is called from onCreate only after findViewById.
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is required for setStatusBarColor to take effect.
     */
    private void setupViewsForLeague() {
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.em_2016_blue_dark));
        int color = getResources().getColor(R.color.em_2016_blue);
        toolbar.setBackgroundColor(color);
        tabs.setBackgroundColor(color);
        tabs.setUnderlineColor(color);
    }

    @Override
    public TipMatchPresenter createPresenter() {
        return new TipMatchPresenter(this, this);
    }

    @Override
    protected void readExtras(Bundle extras) {
        super.readExtras(extras);
        this.matchId = extras.getString(INTENT_EXTRA_MATCHID);
        this.isMatchTipable = extras.getBoolean(INTENT_EXTRA_IS_MATCH_TIPABLE, false);
        this.isEmModeEnabled = extras.getBoolean(INTENT_EXTRA_IS_EM_MODE, false);
        // setTheme affects only views inflated afterwards, so this works only while readExtras
        // runs before the content layout is inflated.
        if (isEmModeEnabled) {
            setTheme(R.style.Theme_Kicker_EM2016_NoActionBar_Accent);
        }
    }

    @Override
    public void loadData(boolean b) {
        // The flag b is passed to the presenter as loadFresh; matchId and isMatchTipable come from
        // the extras.
        presenter.loadData(matchId, isMatchTipable, b);
    }

    @Override
    public void setData(KikMatchWrapper data) {
        // The strip is hidden exactly when the adapter has a single page: a match with a table
        // makes TipMatchViewPagerAdapter.getCount return 2, otherwise it returns 1.
        if (data.getMatch() != null && data.getMatch().hasTable()) {
            tabs.setVisibility(View.VISIBLE);
        } else {
            tabs.setVisibility(View.GONE);
        }
        this.adapter.setMatch(data);
        // Both the pager and the strip are notified so the strip re-reads the titles; for example,
        // page 0 switches from "Spiel tippen" to "Tippinfo" once the match has started.
        // The tab strip first: the pager's change scrolls it to the current tab, which must exist.
        this.tabs.notifyDataSetChanged();
        this.adapter.notifyDataSetChanged();

        // If the match or a team is missing, the exception is caught and printed, and the previous
        // title stays.
        try {
            String title = data.getMatch().getHomeTeam().getShortName() + " - " + data.getMatch().getGuestTeam().getShortName();
            toolbar.setTitle(
                    title);
            getSupportActionBar().setTitle(
                    title
                    );
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        if (tabs != null) {
            // Every resume in tournament mode reapplies the colour over the theme colours set in
            // onCreate, including the indicator that setupViewsForLeague leaves unchanged.
            if (isEmModeEnabled) {
                int color = getResources().getColor(R.color.em_2016_blue);
                tabs.setBackgroundColor(color);
                tabs.setUnderlineColor(color);
                tabs.setIndicatorColor(color);
            }
        }
    }

    @Override
    public String getIvwTrackingTag() {
        return "69410,wettbewerbe_ligen";
    }
}
