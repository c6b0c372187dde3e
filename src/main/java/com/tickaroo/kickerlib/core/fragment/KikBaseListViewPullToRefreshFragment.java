/*
 * Adds swipe-to-refresh to the list fragment: init wires the SwipeRefreshLayout, and its refresh
 * gesture calls onRefreshStarted and thus loadData(true). The fragment also listens to the list's
 * scrolling, so swiping is only allowed at the top of the list. It hides the refresh layout on
 * errors and shows it again with content.
 */
package com.tickaroo.kickerlib.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.listview.KikBaseListAdapter;
import com.tickaroo.kickerlib.utils.theme.KikThemeHelper;
import com.tickaroo.tiklib.mvp.presenter.TikPresenter;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * A {@link KikBaseAdapterFragment} implementation for ListView-Content with pull to refresh that has common actions done by
 * it
 */
public abstract class KikBaseListViewPullToRefreshFragment<M, I, V extends TikMvpView<M>, P extends TikPresenter<V, M>, A extends KikBaseListAdapter<M, I>>
        extends KikBaseListViewFragment<M, I, V, P, A> implements AbsListView.OnScrollListener {

    protected SwipeRefreshLayout refreshLayout;

    @Override
    public void init(View rootView, ViewGroup container, Bundle savedInstanceState) {
        // super.init runs first so the adapter is in place before the scroll and refresh listeners
        // are attached.
        super.init(rootView, container, savedInstanceState);

        refreshLayout = (SwipeRefreshLayout) rootView.findViewById(R.id.pull_to_refresh);
        refreshLayout.setColorSchemeColors(KikThemeHelper.getBackgroundColorResId(getActivity()));
        contentView.setOnScrollListener(this);
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onRefreshStarted();
                // The swipe spinner is stopped right away rather than when loading ends.
                refreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    protected Integer getLayoutRes() {
        return R.layout.fragment_listview_ptr;
    }

    public void onRefreshStarted() {
        loadData(true);
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {

    }

    /**
     * Enables pull to refresh only while the first list row is scrolled to the top.
     */
    @Override
    public void onScroll(AbsListView absListView, int i, int i2, int i3) {
        // Example: if the first child's top is -12 px, the list is partly scrolled and swiping is
        // disabled; a top of 0, or an empty list, enables it. Nothing changes unless the list's
        // parent is a SwipeRefreshLayout.
        if (contentView.getParent() instanceof SwipeRefreshLayout) {
            int topRowVerticalPosition = (contentView.getChildCount() == 0) ?
                    0 : contentView.getChildAt(0).getTop();
            ((SwipeRefreshLayout) contentView.getParent()).setEnabled(topRowVerticalPosition >= 0);
        }
    }

	/*
     * VIEW STATES (LOADING/CONTENT/ERROR)
	 */

    @Override
    public void showError(Exception exceptionLocalized, boolean pullToRefresh) {
        super.showError(exceptionLocalized, pullToRefresh);
        // showContent below makes the refresh layout visible again.
        refreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void showContent() {
        super.showContent();
        refreshLayout.setVisibility(View.VISIBLE);
    }

}
