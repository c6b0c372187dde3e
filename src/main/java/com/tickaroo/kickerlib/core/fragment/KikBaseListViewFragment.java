package com.tickaroo.kickerlib.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.ProgressBar;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.listview.KikBaseListAdapter;
import com.tickaroo.kickerlib.utils.theme.KikThemeHelper;
import com.tickaroo.tiklib.mvp.presenter.TikPresenter;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

/**
 * A {@link KikBaseAdapterFragment} implementation for ListView-Content with common actions done for you
 */
public abstract class KikBaseListViewFragment<M, I, V extends TikMvpView<M>, P extends TikPresenter<V, M>, A extends KikBaseListAdapter<M, I>>
        extends KikBaseAdapterFragment<ListView, M, V, P> {

    /**
     * Null when createAdapter returns null. setData and showContent skip it, but getData requires
     * it to be non-null.
     */
    protected A adapter;

    @Override
    protected Integer getLayoutRes() {
        return R.layout.fragment_listview;
    }

    @Override
    public void init(View rootView, ViewGroup container, Bundle savedInstanceState) {
        // Initalisiere Adapter
        adapter = createAdapter();
        if (adapter != null) {
            contentView.setAdapter(adapter);
        }

        // Progress colours are themed only when the loading view is a CircularProgressBar.
        if (loadingView instanceof CircularProgressBar) {
            KikThemeHelper.applyProgressBarColors((ProgressBar) loadingView);
        }
    }

	/*
     * MODEL METHODS
	 */

    @Override
    public M getData() {
        return adapter.getModel();
    }

    @Override
    public void setData(M data) {
        if (adapter != null) {
            adapter.setData(data);
            // Without this notify the list would keep drawing the old rows.
            adapter.notifyDataSetChanged();
        }
    }

	/*
     * VIEW STATES (LOADING/CONTENT/ERROR)
	 */

    @Override
    public void showContent() {
        super.showContent();

        if (adapter != null) {
            // The empty view shows only for zero rows and when the subclass enables it. In every
            // other case it is hidden.
            if (adapter.getCount() == 0 && isEmptyViewEnabled()) {
                emptyView.setVisibility(View.VISIBLE);
            } else {
                // Outsourced showing/hiding emptyView in showError(with PullToRefresh) and showLoading(with
                // PullToRefresh) for Contentviews with PullToRefresh
                emptyView.setVisibility(View.GONE);
            }
        }
    }

	/*
     * INITIALIZATION ADAPTER & LISTVIEW
	 */

    /**
     * Overwrite this if you need an empty view
     */
    protected boolean isEmptyViewEnabled() {
        // Return false to keep the empty view hidden even when the list has no rows.
        return true;
    }

    /**
     * Implement here to create your specialized {@link KikBaseListAdapter}
     */
    protected abstract A createAdapter();
}
