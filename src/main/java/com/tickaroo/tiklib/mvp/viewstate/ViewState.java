package com.tickaroo.tiklib.mvp.viewstate;

import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * Remembers what an MVP view shows (loading, content with its data, or an error) so that a
 * re-created view can show the same again.
 *
 * @param <D> the type of the data
 */
public interface ViewState<D> {

    void setStateShowLoading(boolean pullToRefresh);

    void setStateShowContent(D data);

    void setStateShowError(Exception e, boolean pullToRefresh);

    /**
     * Shows the remembered state on the view.
     *
     * @return false when nothing has been remembered yet
     */
    boolean apply(TikMvpView<D> view);
}
