package com.tickaroo.kickerlib.core.activity.v2.mvp;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.KikBaseRessortAdapter;
import com.tickaroo.kickerlib.core.fragment.v2.KikFragmentRecyclerView;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.tracking.KikTracking;
import com.tickaroo.kickerlib.utils.theme.KikThemeHelper;

/**
 * A toolbar activity with tabs and a viewpager below the toolbar.
 * The fragments shown in the viewpager are tracked when they become visible.
 */
public abstract class KikMvpActivityToolbarWithTabs<M, V extends MvpLceView<M>, P extends MvpPresenter<V>, A extends KikBaseRessortAdapter> extends KikMvpActivityToolbar<M, V, P> implements ViewPager.OnPageChangeListener {

    /**
     * This Extra is set if this Activity should open a specific screen automatically
     */
    public static final String KEY_EXTRA_SCREEN_TO_OPEN = "base_toolbar_tabs_activity_opening_screen";

    /**
     * The type of the ressort which sould be opened, if this extra is not available, then default value (0) is used
     */
    protected String openingRessortType;

    /**
     * The viewpager
     */
    protected ViewPager viewPager;

    /**
     * The Tabs
     */
    protected PagerSlidingTabStrip tabs;

    /**
     * The adapter for the viewpager
     */
    protected A adapter;

    /**
     * The current fragment below the {@link #viewPager}
     */
    protected KikFragmentRecyclerView currentFragment;

    @Override
    public void onContentChanged() {
        super.onContentChanged();


        // In this layout R.id.contentView must be a ViewPager and R.id.tabs a
        // PagerSlidingTabStrip, or the casts fail.
        viewPager = (ViewPager) findViewById(R.id.contentView);
        tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);
        tabs.setBackgroundColor(KikThemeHelper.getBackgroundColorResId(this));
        tabs.setTextColor(KikThemeHelper.getTextInBackgroundColorResId(this));
        tabs.setUnderlineColor(KikThemeHelper.getBackgroundColorResId(this));
        tabs.setIndicatorColor(KikThemeHelper.getBackgroundColorResId(this));


        // The adapter must be set on the pager before tabs.setViewPager, which reads the pages
        // from it.
        adapter = createPagerAdapter();
        viewPager.setAdapter(adapter);

        viewPager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.viewpager_page_margin));
        viewPager.setPageMarginDrawable(R.drawable.viewpager_divider);
        tabs.setViewPager(viewPager);
        // Page changes reach onPageSelected through the tab strip.
        tabs.setOnPageChangeListener(this);


        final int openingPosition = adapter.getRessortPosition(openingRessortType);

        // Check: Should we track the first fragment ?
        // This is the only place till now, from where I know any solution
        viewPager.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {


                // The listener is removed only once the adapter has pages. While it is empty, this
                // runs before every draw. The first page gets no onPageSelected, so it is tracked
                // here, unless a jump to another page is pending.
                if (viewPager.getAdapter().getCount() > 0) {
                    if (openingPosition <= 0) {
                        trackFragment(0);
                    }
                    viewPager.getViewTreeObserver().removeOnPreDrawListener(this);
                }


                // The tabs are hidden for zero or one page. Once the listener is removed,
                // visibility is no longer updated when the page count changes.
                if (viewPager.getAdapter().getCount() <= 1) {
                    tabs.setVisibility(View.GONE);
                } else {
                    tabs.setVisibility(View.VISIBLE);
                }


                // Return true: Start with the drawing process
                return true;
            }
        });


        // OK: Now check if there is a opening screen
        // -1 means no matching position. The switch is posted so it runs after the pager has laid
        // out. It jumps without animation, and the strip is then refreshed to highlight the new
        // tab.
        if (openingPosition != -1) {


            viewPager.post(new Runnable() {

                @Override
                public void run() {
                    viewPager.setCurrentItem(openingPosition, false);
                    tabs.notifyDataSetChanged();
                }
            });

        }


        // The tabs should never be expanded!!
        tabs.setShouldExpand(false);


    }


    @Override
    public void readExtras(Bundle args) {
        super.readExtras(args);
        // Without the extra, openingRessortType stays null.
        openingRessortType = args.getString(KEY_EXTRA_SCREEN_TO_OPEN);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Only track the visible fragment if the viewpager exists and was already created completely
        if ((viewPager != null) && (viewPager.getChildCount() > 0)) {
            trackFragment(viewPager.getCurrentItem());
        }

    }

    /**
     * Should create the pager adapter which sould be used
     *
     * @return The adapter for viewpager
     */
    protected abstract A createPagerAdapter();

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.activity_toolbar_tabs_small;
    }


    /**
     * Is called when current page was changed
     */
    @Override
    public void onPageSelected(int position) {
        trackFragment(position);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }


    @Override
    public void onPageScrollStateChanged(int state) {

    }


    @Override
    public boolean isTrackingViewAppearEnabled() {
        // Activity-level tracking is off here because each visible page fragment is tracked
        // instead.
        return false;
    }


    /**
     * Track the fragment at the given position.
     *
     * @param position The position to track.
     */
    protected void trackFragment(int position) {
        // Handle Tracking if the TAG is not NULL
        currentFragment = (KikFragmentRecyclerView) getSupportFragmentManager().findFragmentByTag("android:switcher:" + viewPager.getId() + ":" + position);
        if ((ivwTagSearcher != null) && (currentFragment != null) && (currentFragment.shouldBeTracked())) {
            // Important:
            // The ViewPager caches fragements do not destroy them, so in fact, this line starts the tracking on next fragment and
            // stops the tracking for the past fragment. ( The current fragment will get the onPause() event and will trigger stop of tracking )

            // If (this) fragment is a MVP Fragment: trigger viewAppeard() / setContentView (ModelView)

            KikRessort ressort = getRessortAtPosition(position);

            // The ressort type stays null when the position has no ressort.
            String ressortType = null;
            if (ressort != null) {
                ressortType = ressort.getType();
            }

            KikTracking.viewAppeared(
                    ivwTagSearcher.getIvwTagOfFragment(getCatalogueHub(), getNavigationHub(), currentFragment, currentFragment.getRessortId(), currentFragment.getLeagueId(), currentFragment.getGameId(), currentFragment.getSportId(), ressortType),
                    currentFragment);
        }

    }


    /**
     * Get the current active ressort at the given position
     *
     * @param position The current pager position
     * @return The ressort at the given position or null if there is no viewpager, no adapter or a negative position
     */
    public KikRessort getRessortAtPosition(int position) {
        if ((viewPager != null) && (viewPager.getAdapter() != null) && (position >= 0)) {
            // The adapter must be a KikBaseRessortAdapter, or this cast throws.
            return ((KikBaseRessortAdapter) viewPager.getAdapter()).getRessortAtPosition(position);
        } else {
            return null;
        }
    }

    /**
     * Get the current active ressort
     *
     * @return The current active ressort
     */
    public KikRessort getRessortAtCurrentPosition() {
        // Throws if called before onContentChanged has set viewPager.
        return getRessortAtPosition(viewPager.getCurrentItem());
    }

}
