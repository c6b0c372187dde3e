package com.tickaroo.kickerlib.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdapter;
import com.tickaroo.kickerlib.utils.theme.KikThemeHelper;
import com.tickaroo.tiklib.mvp.presenter.TikPresenter;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import fr.castorflex.android.circularprogressbar.CircularProgressBar;

/**
 * Generic fragment base class for RecyclerView adapter views
 *
 */
public abstract class KikBaseRecyclerViewFragment<M, I, V extends TikMvpView<M>, P extends TikPresenter<V, M>, A extends KikBaseRecyclerAdapter<M, I>> extends KikBaseAdapterFragment<RecyclerView, M, V, P> {

    /**
     * The adapter
     */
    protected A adapter;

    /**
     * Height of the display in pixels, set in init
     */
    private int preLayoutHeight;

    /**
     * {@inheritDoc}
     */
    @Override
    public void init(View rootView, ViewGroup container, Bundle savedInstanceState) {
        // Every item has the same height, so adapter content changes do not resize the
        // RecyclerView itself.
        contentView.setHasFixedSize(true); // optimization for KikBaseRecyclerAdapter
        preLayoutHeight = getResources().getDisplayMetrics().heightPixels;
        // createAdapter() may return null, but getData, setData and showContent dereference
        // adapter without a check, so subclasses must return an instance.
        adapter = createAdapter();
        if (adapter != null) {
            contentView.setAdapter(adapter);
        }

        // Each call builds a new manager: the one checked here is discarded and a second one is
        // installed. A subclass returning null leaves the RecyclerView with its layout manager
        // unset.
        if (getRecyclerViewLayoutManager() != null) {
            contentView.setLayoutManager(getRecyclerViewLayoutManager());
        }

        // The cast holds because CircularProgressBar extends ProgressBar. Other loading view types
        // keep their own colors.
        if (loadingView instanceof CircularProgressBar) {
            KikThemeHelper.applyProgressBarColors((ProgressBar) loadingView);
        }
    }

    /**
     * Creates an instance of the RecyclerView adapter
     *
     * @return An instance of the RecyclerView adapter
     */
    protected abstract A createAdapter();

    /**
     * @return a RecyclerView LayoutManager. Default, if not changed, is a LinearLayoutManager. Override it to use a different layout manager
     */
    protected RecyclerView.LayoutManager getRecyclerViewLayoutManager() {
        return new LinearLayoutManager(getActivity()) {
            @Override
            protected int getExtraLayoutSpace(RecyclerView.State state) {
                // Lays out one display height of rows beyond the visible area in advance.
                return preLayoutHeight;
            }
        };
    }

    /**
     * Define if the EmptyView should be enabled => if data could be null or not, it can be set here
     *
     * @return true if emptyView should be shown if no data is available
     */
    protected boolean isEmptyViewEnabled() {
        return true;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public M getData() {
        return adapter.getModel();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setData(M data) {
        adapter.setData(data);
        // This always rebinds the whole list, so no per-item change animations run.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showContent() {
        super.showContent();
        // Runs after super.showContent(), so this empty view choice is the last visibility
        // applied. An empty adapter only shows the empty view when subclasses leave it enabled.
        if (adapter.getItemCount() == 0 && isEmptyViewEnabled()) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    protected Integer getLayoutRes() {
        return R.layout.fragment_recyclerview;
    }
}
