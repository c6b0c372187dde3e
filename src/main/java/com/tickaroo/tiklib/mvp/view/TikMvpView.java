package com.tickaroo.tiklib.mvp.view;

/**
 * The view of the MVP pattern: a screen that shows loading, content with its data, or an error.
 *
 * @param <D> the type of the data shown
 */
public interface TikMvpView<D> {

    void showLoading(boolean pullToRefresh);

    void showContent();

    void showError(Exception e, boolean pullToRefresh);

    void setData(D data);
}
