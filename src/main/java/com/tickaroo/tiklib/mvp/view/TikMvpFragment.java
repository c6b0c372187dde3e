package com.tickaroo.tiklib.mvp.view;

import android.view.View;
import android.widget.TextView;

import com.tickaroo.tiklib.mvp.dagger.R;
import com.tickaroo.tiklib.mvp.view.util.LceSwitcher;

/**
 * An MVP fragment with a loading view (R.id.loadingView), a content view (R.id.contentView) and an
 * error view (R.id.errorView, a TextView that calls onErrorViewClicked when clicked).
 *
 * @param <V> the type of the content view
 * @param <D> the type of the data
 */
public abstract class TikMvpFragment<V extends View, D> extends TikPresenterFragment implements TikMvpView<D> {

    protected V contentView;
    protected View loadingView;
    protected TextView errorView;

    protected abstract void onErrorViewClicked();

    protected abstract String getErrorMessage(Exception e, boolean pullToRefresh);

    @SuppressWarnings("unchecked")
    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        contentView = (V) view.findViewById(R.id.contentView);
        loadingView = view.findViewById(R.id.loadingView);
        errorView = (TextView) view.findViewById(R.id.errorView);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onErrorViewClicked();
            }
        });
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        LceSwitcher.showLoading(pullToRefresh, loadingView, contentView, errorView);
    }

    @Override
    public void showContent() {
        LceSwitcher.showContent(loadingView, contentView, errorView);
    }

    @Override
    public void showError(Exception e, boolean pullToRefresh) {
        LceSwitcher.showError(getActivity(), getErrorMessage(e, pullToRefresh), pullToRefresh, loadingView, contentView, errorView);
    }
}
