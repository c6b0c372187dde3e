package com.tickaroo.tiklib.dagger.mvp.viewstate;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.tickaroo.tiklib.adapter.TikAdapter;
import com.tickaroo.tiklib.mvp.dagger.R;
import com.tickaroo.tiklib.mvp.presenter.TikPresenter;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.util.List;

/**
 * A simple ListFragment for Architecture. Shows an empty view (a View with id R.id.emptyView in
 * the layout) when there is no item to show.
 * 
 * @param <M> the type of the model you are using for data
 * @param <V> the MvpView that is responsible for presenting your data
 * @param <P> the presenter of this fragment
 */
public abstract class TikDaggerViewStateListFragment<M, V extends TikMvpView<List<M>>, P extends TikPresenter<V, List<M>>>
        extends TikDaggerViewStateFragment<ListView, List<M>, V, P> {

    /** Adapter for the inner list view */
    protected TikAdapter<M> adapter;

    /** The view that will be shown when there is no item to show */
    protected View emptyView;

    /**
     * The adapter only exists from here on. getData, setData and the show methods dereference it
     * and must not run earlier. contentView must already be a ListView for the cast.
     */
    @Override
    public void init(View view, ViewGroup container, Bundle savedInstanceState) {
        adapter = createAdapter();
        contentView.setAdapter(adapter);
    }

    @Override
    public List<M> getData() {
        return adapter.getItems();
    }

    /**
     * This replaces the items and redraws the list. The empty view is only updated on the next
     * showContent call.
     */
    @Override
    public void setData(List<M> data) {
        adapter.setItems(data);
        adapter.notifyDataSetChanged();
    }

    /**
     * Subclasses need to implement this method and create a TikAdapter derivate that is used by this
     * view to populate the data
     * 
     * @return a TikAdapter derivate
     */
    protected abstract TikAdapter<M> createAdapter();

    /**
     * Fails at inflation if the layout lacks R.id.emptyView, because the show methods use it
     * without null checks.
     */
    @Override
    protected void onViewInflated(View inflatedView) {
        super.onViewInflated(inflatedView);

        // Find the EmptyView in the inflated layout
        emptyView = inflatedView.findViewById(R.id.emptyView);

        // The layout must contain a View with id R.id.emptyView
        if (emptyView == null) {
            throw new IllegalStateException(
                    "Empty View is null. Do you have a View with id = R.id.emptyView in your xml layout?");
        }
    }

    @Override
    public void showContent() {
        super.showContent();
        // The empty view is visible exactly when the adapter holds no items.
        if (adapter.getCount() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        }
        else {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        super.showLoading(pullToRefresh);
        // on pull to refresh hide the empty view
        if (pullToRefresh && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }

    }

    @Override
    public void showError(Exception e, boolean pullToRefresh) {
        super.showError(e, pullToRefresh);
        // on pull to refresh hide the empty view
        if (pullToRefresh && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
    }

}
