/*
 * Records the last loading, content or error call in fields and replays it on a view through
 * apply. The data survives later loading and error calls, so a pull to refresh can show the old
 * content beneath its indicator or toast.
 */
package com.tickaroo.tiklib.mvp.viewstate;

import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * A ViewState kept in memory; it lives as long as its fragment instance, which a retaining
 * fragment keeps across configuration changes.
 */
public class RetainingFragmentViewState<D> implements ViewState<D> {

    private static final int STATE_NONE = 0;
    private static final int STATE_LOADING = 1;
    private static final int STATE_CONTENT = 2;
    private static final int STATE_ERROR = 3;

    /**
     * Stays STATE_NONE until the first set call, which makes apply return false so that the
     * fragment loads.
     */
    private int state = STATE_NONE;
    private boolean pullToRefresh;
    private D data;
    private Exception exception;

    @Override
    public void setStateShowLoading(boolean pullToRefresh) {
        state = STATE_LOADING;
        this.pullToRefresh = pullToRefresh;
        // A new load drops the old error, while the data stays for a pull to refresh.
        exception = null;
    }

    @Override
    public void setStateShowContent(D data) {
        state = STATE_CONTENT;
        this.data = data;
        exception = null;
    }

    @Override
    public void setStateShowError(Exception e, boolean pullToRefresh) {
        state = STATE_ERROR;
        exception = e;
        this.pullToRefresh = pullToRefresh;
    }

    @Override
    public boolean apply(TikMvpView<D> view) {
        switch (state) {
            case STATE_LOADING:
                // A pull to refresh keeps the content on screen, so the remembered data is shown
                // again before the loading call.
                if (pullToRefresh) {
                    view.setData(data);
                    view.showContent();
                }
                view.showLoading(pullToRefresh);
                return true;
            case STATE_CONTENT:
                view.setData(data);
                view.showContent();
                return true;
            case STATE_ERROR:
                // Read first: showContent() records content through the view, which clears it.
                Exception e = exception;
                if (pullToRefresh) {
                    view.setData(data);
                    view.showContent();
                }
                view.showError(e, pullToRefresh);
                return true;
            default:
                return false;
        }
    }
}
