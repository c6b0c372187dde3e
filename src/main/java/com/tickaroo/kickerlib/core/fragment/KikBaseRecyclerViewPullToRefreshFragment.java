/*
 * Adds swipe-to-refresh to the RecyclerView base fragment. The refresh layout is looked up in init
 * after the base init has run, so showContent, showLoading and showError need init to have run
 * first. A user swipe calls onRefreshStarted, which loads data in pull-to-refresh mode.
 * showContent then stops the spinner and records a refresh tracking event. Non-refresh loads and
 * errors hide the whole refresh layout instead.
 */
package com.tickaroo.kickerlib.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbarWithTabs;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdapter;
import com.tickaroo.kickerlib.core.model.navigation.KikRessort;
import com.tickaroo.kickerlib.tracking.KikTracking;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.theme.KikThemeHelper;
import com.tickaroo.tiklib.mvp.presenter.TikPresenter;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * BaseAdapterFragment for RecyclerView with pull to refresh
 *
 */
public abstract class KikBaseRecyclerViewPullToRefreshFragment<M, I, V extends TikMvpView<M>, P extends TikPresenter<V, M>, A extends KikBaseRecyclerAdapter<M, I>>
        extends KikBaseRecyclerViewFragment<M, I, V, P, A> {

    protected SwipeRefreshLayout refreshLayout;
    boolean showContentFirstTime = true;

    @Override
    public void init(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.init(rootView, container, savedInstanceState);
        // The layout returned by getLayoutRes must contain this id, because the next lines use the
        // result directly.
        refreshLayout = rootView.findViewById(R.id.pull_to_refresh);
        refreshLayout.setColorSchemeColors(KikThemeHelper.getBackgroundColorResId(getActivity()));

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefreshStarted();
            }
        });
    }

    @Override
    protected Integer getLayoutRes() {
        // Replaces the base fragment's layout with one that wraps the list in a
        // SwipeRefreshLayout.
        return R.layout.fragment_recyclerview_ptr;
    }

    @Override
    public void showContent() {
        // The base call shows or hides the empty view from the adapter's item count. The refresh
        // layout is then made visible again, since showLoading or showError may have hidden it.
        super.showContent();
        refreshLayout.setVisibility(View.VISIBLE);
        setPullToRefreshComplete();
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        // For example, a first load with pullToRefresh false hides the list so only the loading
        // view shows. A swipe passes true, so the list stays visible under the spinner.
        super.showLoading(pullToRefresh);
        // Hide the visible Refresh Layout while loading if we are not in pull to refresh mode
        if (!pullToRefresh && refreshLayout.getVisibility() == View.VISIBLE) {
            refreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(Exception e, boolean pullToRefresh) {
        super.showError(e, pullToRefresh);
        // Hide the visible Refresh Layout on error if we are not in pull to refresh mode
        if (!pullToRefresh && refreshLayout.getVisibility() == View.VISIBLE) {
            refreshLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Will be called if the refresh was completed
     */
    private void setPullToRefreshComplete() {
        // Only a refresh that is still spinning counts, so a showContent after an ordinary load
        // never sends a refresh event.
        if (refreshLayout.isRefreshing()) {
            refreshLayout.setRefreshing(false);

            // Tracking for pull to refresh if enabled
            if (trackingEnabled && shouldBeTracked()) {
                // The tag is resolved in order: the searcher with the current tab's ressort type,
                // then the searcher without a type for other activities, then getIvwTag with a
                // null view.
                String trackingIvwView = null;
                if (ivwTagSearcher != null) {
                    if (getActivity() instanceof KikBaseActivityToolbarWithTabs) {
                        KikRessort currentRessort = ((KikBaseActivityToolbarWithTabs) getActivity()).getRessortAtCurrentPosition();

                        // A tabbed activity with no current ressort leaves the tag null, which
                        // sends it to the getIvwTag fallback.
                        if (currentRessort != null) {
                            trackingIvwView = ivwTagSearcher
                                    .getIvwTagOfFragment(getCatalogueHub(), getNavigationHub(), this,
                                                         getRessortId(), getLeagueId(), getGameId(), getSportId(), currentRessort.getType());
                        }
                    } else
                        trackingIvwView = ivwTagSearcher
                                .getIvwTagOfFragment(getCatalogueHub(), getNavigationHub(), this,
                                                     getRessortId(), getLeagueId(), getGameId(), getSportId());
                }
                if (KikStringUtils.isNotEmpty(trackingIvwView)) {
                    KikTracking.viewRefreshed(trackingIvwView, this);
                } else {
                    KikTracking.viewRefreshed(getIvwTag(getRessortId(), getLeagueId(), getGameId(), getSportId(), null), this);
                }
            }
        }
    }

    /**
     * Will be called if pull to refresh is started from the user
     */
    protected void onRefreshStarted() {
        // Passing true keeps the list visible while loading, as handled in showLoading.
        loadData(true);
    }
}
