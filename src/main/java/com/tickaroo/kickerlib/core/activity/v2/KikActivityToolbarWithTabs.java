/*
 * Puts a tab strip over a ViewPager whose pages come from a subclass-made ressort adapter, and
 * reports a page view whenever a page is shown. onContentChanged builds the pager, tabs and
 * adapter, then maps the ressort type read from the extras to a page to open. Tracking runs on the
 * first draw with pages, on each page selection and on resume. trackFragment stores the page's
 * fragment in one of two fields, which the tag helpers then read.
 */
package com.tickaroo.kickerlib.core.activity.v2;

import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.astuetz.PagerSlidingTabStrip;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.KikBaseRessortAdapter;
import com.tickaroo.kickerlib.core.fragment.KikBaseAdapterFragment;
import com.tickaroo.kickerlib.core.fragment.v2.KikFragmentRecyclerView;
import com.tickaroo.kickerlib.core.hubs.KikCatalogueHub;
import com.tickaroo.kickerlib.core.hubs.KikNavigationHub;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.tracking.KikIvwTagSearcher;
import com.tickaroo.kickerlib.tracking.KikTracking;
import com.tickaroo.kickerlib.utils.theme.KikThemeHelper;

/**
 * Toolbar activity with a ViewPager and tabs, one page per ressort
 */
public abstract class KikActivityToolbarWithTabs<A extends KikBaseRessortAdapter>
        extends KikActivityToolbar implements ViewPager.OnPageChangeListener {

    protected ViewPager viewPager;
    public PagerSlidingTabStrip tabs;
    /**
     * Typed by the subclass; replaced each time onContentChanged runs.
     */
    protected A adapter;
    protected KikFragmentRecyclerView currentFragment;
    protected KikBaseAdapterFragment currentAdapterFragment;
    protected String openingRessortType;

    /**
     * Intent extra holding the ressort type to open; the adapter maps it to a page position.
     */
    public static final String KEY_EXTRA_SCREEN_TO_OPEN = "base_toolbar_tabs_activity_opening_screen";

    @Override
    public void onContentChanged() {
        super.onContentChanged();

        // pager
        viewPager = findViewById(R.id.contentView);

        // styling
        tabs = findViewById(R.id.tabs);
        tabs.setBackgroundColor(KikThemeHelper.getBackgroundColorResId(this));
        tabs.setTextColor(KikThemeHelper.getTextInBackgroundColorResId(this));
        // Underline and indicator take the background color too, so neither stands out from the
        // strip.
        tabs.setUnderlineColor(KikThemeHelper.getBackgroundColorResId(this));
        tabs.setIndicatorColor(KikThemeHelper.getBackgroundColorResId(this));

        adapter = createPagerAdapter();
        viewPager.setAdapter(adapter);

        viewPager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.viewpager_page_margin));
        viewPager.setPageMarginDrawable(R.drawable.viewpager_divider);

        tabs.setViewPager(viewPager);
        tabs.setOnPageChangeListener(this);

        // Final so the pre-draw listener and the posted runnable below can capture it.
        final int openingPosition = adapter.getRessortPosition(openingRessortType);

        // The listener stays registered until the adapter has at least one page. It then tracks
        // page 0 once, unless a jump to another page is pending, and removes itself. Returning
        // true lets drawing go ahead.
        viewPager.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                if (viewPager.getAdapter().getCount() > 0) {
                    // With opening position 2, for example, page 0 is not tracked here; the posted
                    // jump moves to page 2, and its tracking is left to that page change.
                    if (openingPosition <= 0) {
                        trackFragment(0);
                    }
                    viewPager.getViewTreeObserver().removeOnPreDrawListener(this);
                }

                // Zero or one page hides the strip; this check runs on each pre-draw until the
                // listener removes itself.
                if (viewPager.getAdapter().getCount() <= 1) {
                    tabs.setVisibility(View.GONE);
                } else {
                    tabs.setVisibility(View.VISIBLE);
                }
                return true;
            }
        });

        // If an opening screen is defined, open that instead
        // -1 means no ressort matched, and the pager stays on page 0.
        if (openingPosition != -1) {
            // Posting puts the jump on the main thread queue after this setup; false skips the
            // scroll animation, and the strip is refreshed to match.
            viewPager.post(new Runnable() {
                @Override
                public void run() {
                    viewPager.setCurrentItem(openingPosition, false);
                    tabs.notifyDataSetChanged();
                }
            });
        }
        // Tabs keep their own width instead of stretching across the strip.
        tabs.setShouldExpand(false);
    }

    @Override
    public void readExtras(Bundle extras) {
        super.readExtras(extras);
        // Null when the extra is absent.
        openingRessortType = extras.getString(KEY_EXTRA_SCREEN_TO_OPEN);
    }

    @Override
    public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (viewPager != null) {
            // With no page views attached there is nothing to track yet; the first tracking then
            // comes from the pre-draw listener.
            if (viewPager.getChildCount() > 0) {
                trackFragment(viewPager.getCurrentItem());
            }
        }
    }

    @Override
    public int getContentViewLayoutRes() {
        return R.layout.activity_toolbar_tabs_small;
    }

    @Override
    public void onPageSelected(int position) {
        // Covers swipes and tab taps alike.
        trackFragment(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Tracks the fragment shown at the given position of the viewpager
     */
    protected void trackFragment(int position) {
        // Tag the FragmentPagerAdapter gives the fragment at this position
        String fragmentTag = "android:switcher:" + viewPager.getId() + ":" + position;

        // search for current fragment
        Fragment f = getSupportFragmentManager().findFragmentByTag(fragmentTag);

        // Remember the current fragment
        if (f instanceof KikBaseAdapterFragment) {
            // At most one of the two fields is set. If no fragment is found, or it is neither
            // type, both are cleared.
            currentAdapterFragment = (KikBaseAdapterFragment) f;
            currentFragment = null;
        } else if (f instanceof KikFragmentRecyclerView) {
            currentFragment = (KikFragmentRecyclerView) f;
            currentAdapterFragment = null;
        } else {
            currentFragment = null;
            currentAdapterFragment = null;
        }

        // Null for a negative position or when the pager or its adapter is not set.
        KikRessort currentRessort = getRessortAtPosition(position);

        // Without a tag searcher nothing is reported, though the current-fragment fields above are
        // still updated.
        if (ivwTagSearcher != null) {
            String type = null;
			 if (currentRessort != null){
				 type = currentRessort.getType();
			 }

			 // At most one viewAppeared call is made, and only when the fragment's shouldBeTracked
			 // allows it.
			 if (currentFragment != null && currentFragment.shouldBeTracked()) {
				 KikTracking.viewAppeared(ivwTackForFragment(type), currentFragment);
			 } else if (currentAdapterFragment != null && currentAdapterFragment.shouldBeTracked()) {
				 KikTracking.viewAppeared(ivwTagForAdapterFragment(type), currentAdapterFragment);
			 }
        }
    }

    /**
     * Reads currentAdapterFragment, so it is meaningful only right after trackFragment set that
     * field; trackFragment calls it only when the field is non-null.
     */
    protected String ivwTagForAdapterFragment(String ressortType) {
        return ivwTagSearcher.getIvwTagOfFragment(
                getCatalogueHub()
                , getNavigationHub()
                , currentAdapterFragment
                , currentAdapterFragment.getRessortId()
                , currentAdapterFragment.getLeagueId()
                , currentAdapterFragment.getGameId()
                , currentAdapterFragment.getSportId()
                , ressortType);
    }

    /**
     * Same as the adapter-fragment variant but reads currentFragment, which trackFragment sets
     * only for KikFragmentRecyclerView pages.
     */
    protected String ivwTackForFragment(String ressortType) {
		return ivwTagSearcher.getIvwTagOfFragment(
				getCatalogueHub()
				, getNavigationHub()
				, currentFragment
				, currentFragment.getRessortId()
				, currentFragment.getLeagueId()
				, currentFragment.getGameId()
				, currentFragment.getSportId()
				, ressortType);
	}

    /**
     * Called from each onContentChanged; the result must also be a KikBaseRessortAdapter, since
     * getRessortAtPosition casts the pager's adapter to that type.
     */
    protected abstract A createPagerAdapter();

    public KikRessort getRessortAtPosition(int position) {
        KikRessort result = null;
        if ((viewPager != null) && (viewPager.getAdapter() != null)) {
            // Only the lower bound is checked; positions past the end are left to the adapter.
            if (position >= 0) {
                result = ((KikBaseRessortAdapter) viewPager.getAdapter()).getRessortAtPosition(position);
            }
        }
        return result;
    }

    public KikRessort getRessortAtCurrentPosition() {
        // Unlike getRessortAtPosition, this needs viewPager already set by onContentChanged.
        return getRessortAtPosition(viewPager.getCurrentItem());
    }
}
