package com.tickaroo.tiklib.mvp.presenter;

import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * The presenter of the MVP pattern. It holds its view until it is destroyed; callers check
 * isViewAttached() before calling the view from a callback.
 *
 * @param <V> the view
 * @param <D> the type of the data that the view shows
 */
public class TikPresenter<V extends TikMvpView<D>, D> {

    protected V view;

    public TikPresenter() {
    }

    public TikPresenter(V view) {
        this.view = view;
    }

    public void setView(V view) {
        this.view = view;
    }

    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    /**
     * Loads the view's data; presenters that load on their view's request override it.
     */
    public void load(boolean pullToRefresh) {
    }

    /**
     * The view is gone (its activity or fragment was destroyed): results are no longer delivered.
     */
    public void onDestroy() {
        onDestroy(false);
    }

    /**
     * Subclasses override this to let go of what they hold (bus registrations, subscriptions) and
     * then call super.
     *
     * @param retainInstance whether the presenter is kept for a new view; false when its screen is gone
     */
    public void onDestroy(boolean retainInstance) {
        view = null;
    }
}
