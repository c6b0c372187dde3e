/*
 * Toolbar activity whose content is a ViewPager of ressort pages with a tab strip.
 * onPresenterCreated builds the adapter, links the tabs, optionally jumps to the ressort named in
 * an intent extra, and installs a pre-draw listener that does the first tracking call and shows
 * tabs only when there are at least two pages. trackFragment runs on page selection and on resume.
 * It finds the page fragment by tag, resolves ressort and league ids, and reports an IVW tag for
 * the fragment.
 */
package com.tickaroo.kickerlib.core.activity;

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
import com.tickaroo.kickerlib.core.hubs.KikLeagueHub;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.tracking.KikTracking;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.theme.KikThemeHelper;
import com.tickaroo.tiklib.mvp.presenter.TikPresenter;

import de.greenrobot.event.EventBus;

import javax.inject.Inject;

public abstract class KikBaseActivityToolbarWithTabs<A extends KikBaseRessortAdapter, P extends TikPresenter, D>
    extends KikBaseActivityToolbar<P, ViewPager, D>
    implements ViewPager.OnPageChangeListener {

  /**
   * Intent extra holding the ressort type whose page should open first.
   */
  public static final String KEY_EXTRA_SCREEN_TO_OPEN =
      "base_toolbar_tabs_activity_opening_screen";

  protected ViewPager viewPager;
  public PagerSlidingTabStrip tabs;
  protected EventBus eventBus;
  protected A adapter;
  /**
   * Set by readExtras during onCreate, before onPresenterCreated reads it; null when the extra is
   * absent.
   */
  protected String openingRessortType;

  /**
   * Both current-page fields are refreshed by trackFragment on each call.
   */
  protected KikBaseAdapterFragment currentFragment;
  protected KikFragmentRecyclerView currentRecyclerFragment;

  @Inject KikLeagueHub leagueHub;

  @Override public void onPresenterCreated() {
    super.onPresenterCreated();

    eventBus = EventBus.getDefault();

    viewPager = (ViewPager) findViewById(R.id.contentView);
    tabs = (PagerSlidingTabStrip) findViewById(R.id.tabs);

    adapter = createPagerAdapter();
    viewPager.setAdapter(adapter);
    viewPager.setPageMargin(getResources().getDimensionPixelOffset(R.dimen.viewpager_page_margin));
    viewPager.setPageMarginDrawable(R.drawable.viewpager_divider);
    // The tab strip takes over the pager's page-change callbacks and forwards them to this
    // activity, so onPageSelected drives tracking.
    tabs.setViewPager(viewPager);
    tabs.setOnPageChangeListener(this);

    // Computed once from the opening ressort type; the listener and the posted jump below share
    // this value.
    final int openingPosition = adapter.getRessortPosition(openingRessortType);
    viewPager.getViewTreeObserver()
        .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
          @Override public boolean onPreDraw() {
            // Waits until the pager has pages, tracks page 0 once unless a jump to another page
            // is pending, then removes itself. While the adapter stays empty it runs on every
            // draw, and tab visibility is only updated while it is still attached.
            if (viewPager.getAdapter().getCount() > 0) {
              // Page 0 is tracked here only when no jump to a later page is pending; for a
              // positive position the posted setCurrentItem changes the page and onPageSelected
              // tracks it.
              if (openingPosition <= 0) {
                trackFragment(0);
              }
              // Removes this listener for later onPreDraw calls.
              viewPager.getViewTreeObserver().removeOnPreDrawListener(this);
            }

            // Hide tabs when there is at most one page
            if (viewPager.getAdapter().getCount() <= 1) {
              tabs.setVisibility(View.GONE);
            } else {
              tabs.setVisibility(View.VISIBLE);
            }

            return true;
          }
        });

    // Open the pager with the intent-extra ressort this activity has been launched
    if (openingPosition != -1) {
      // Posted so the jump runs after the pager has been laid out with its adapter, without a
      // scroll animation.
      viewPager.post(new Runnable() {
        @Override public void run() {
          viewPager.setCurrentItem(openingPosition, false);
          tabs.notifyDataSetChanged();
        }
      });
    }

    if (getResources().getBoolean(R.bool.tipp)) {
      tabs.setShouldExpand(false);
    } else {
      tabs.setShouldExpand(false);
    }
  }

  @Override protected void readExtras(Bundle extras) {
    super.readExtras(extras);

    try {
      // Failures while reading the extra leave openingRessortType unchanged.
      openingRessortType = extras.getString(KEY_EXTRA_SCREEN_TO_OPEN);
    } catch (Exception e) {
    }
  }

  @Override protected void onResume() {
    super.onResume();
    if (tabs != null) {
      // Theme colors are reapplied on each resume, so theme changes made elsewhere show when
      // returning.
      tabs.setBackgroundColor(KikThemeHelper.getBackgroundColorResId(this));
      tabs.setTextColor(KikThemeHelper.getTextInBackgroundColorResId(this));
      tabs.setUnderlineColor(KikThemeHelper.getBackgroundColorResId(this));
      tabs.setIndicatorColor(KikThemeHelper.getBackgroundColorResId(this));
    }

    // Skipped while the pager has no page views yet; the pre-draw listener handles the first
    // tracking.
    if (viewPager != null && viewPager.getChildCount() > 0) {
      trackFragment(viewPager.getCurrentItem());
    }
  }

  public EventBus getEventBus() {
    return eventBus;
  }

  @Override public Integer getContentViewLayoutRes() {
    return R.layout.activity_toolbar_tabs_small;
  }

  @Override public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

  }

  @Override public void onPageSelected(int position) {
    trackFragment(position);
  }

  @Override public void onPageScrollStateChanged(int state) {
  }

  protected void trackFragment(int position) {

    // The fragment is looked up by the tag that FragmentPagerAdapter gives its pages, for example
    // "android:switcher:7:2" for pager id 7 at position 2, so a page not created yet yields null.
    Fragment fragment = getSupportFragmentManager().findFragmentByTag(
        "android:switcher:" + viewPager.getId() + ":" + position);

    // A page of neither type clears both fields.
    currentFragment = fragment instanceof KikBaseAdapterFragment ? (KikBaseAdapterFragment) fragment : null;
    currentRecyclerFragment = fragment instanceof KikFragmentRecyclerView ? (KikFragmentRecyclerView) fragment : null;

    if (ivwTagSearcher != null) {

      String ressortType = null;
      String leagueId = null;
      String ressortId = null;

      // Ressort values stay null when the position has no ressort, and the fragment's own ids are
      // used instead.
      KikRessort currentRessort = getRessortAtPosition(position);
      if (currentRessort != null) {

        ressortType = currentRessort.getType();
        leagueId = currentRessort.getLeagueId();
        ressortId = currentRessort.getRessortId();

        // Fall back to the ressort id of the league
        if (KikStringUtils.isEmpty(ressortId) && KikStringUtils.isNotEmpty(leagueId)) {
          // Example: a ressort with an empty ressort id and league id "1" takes the ressort id of
          // league "1" when that league is known and has one.
          KikLeague league = leagueHub.getLeagueById(leagueId);

          if (league != null && KikStringUtils.isNotEmpty(league.getRessortId())) {
            ressortId = league.getRessortId();
          }
        }
      }

      // An adapter fragment is checked first; a recycler fragment is tracked only if the page is
      // not an adapter fragment that wants tracking.
      if (currentFragment != null && currentFragment.shouldBeTracked()) {
        KikTracking.viewAppeared(ivwTackForFragment(ressortType, leagueId, ressortId), currentFragment);
      } else if (currentRecyclerFragment != null && currentRecyclerFragment.shouldBeTracked()) {
        KikTracking.viewAppeared(ivwTagForRecyclerFragment(ressortType, leagueId, ressortId), currentRecyclerFragment);
      }
    }
  }

  private String ivwTagForRecyclerFragment(String ressortType, String leagueId, String ressortId) {
    // Non-empty ressort and league ids from the fragment itself take precedence over those
    // resolved from the pager ressort.
    return ivwTagSearcher.getIvwTagOfFragment(getCatalogueHub(), getNavigationHub(),
        currentRecyclerFragment,
        !KikStringUtils.isEmpty(currentRecyclerFragment.getRessortId()) ? currentRecyclerFragment.getRessortId()
            : ressortId,
        !KikStringUtils.isEmpty(currentRecyclerFragment.getLeagueId()) ? currentRecyclerFragment.getLeagueId()
            : leagueId,
        currentRecyclerFragment.getGameId(), currentRecyclerFragment.getSportId(), ressortType);
  }

  private String ivwTackForFragment(String ressortType, String leagueId, String ressortId) {
    // Same resolution as for recycler fragments, applied to the adapter-fragment page.
    return ivwTagSearcher.getIvwTagOfFragment(getCatalogueHub(), getNavigationHub(),
        currentFragment,
        !KikStringUtils.isEmpty(currentFragment.getRessortId()) ? currentFragment.getRessortId() : ressortId,
        !KikStringUtils.isEmpty(currentFragment.getLeagueId()) ? currentFragment.getLeagueId() : leagueId,
        currentFragment.getGameId(), currentFragment.getSportId(), ressortType);
  }

  public KikRessort getRessortAtPosition(int position) {
    // A negative position, or no pager or adapter yet, yields null.
    if (viewPager != null && viewPager.getAdapter() != null && position >= 0) {
      // The cast relies on the adapter being the one from createPagerAdapter, which is a
      // KikBaseRessortAdapter.
      return ((KikBaseRessortAdapter) viewPager.getAdapter()).getRessortAtPosition(position);
    } else {
      return null;
    }
  }

  public KikRessort getRessortAtCurrentPosition() {
    return getRessortAtPosition(viewPager.getCurrentItem());
  }

  protected abstract A createPagerAdapter();
}
