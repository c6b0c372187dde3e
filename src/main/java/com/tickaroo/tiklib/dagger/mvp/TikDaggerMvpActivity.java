package com.tickaroo.tiklib.dagger.mvp;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.tickaroo.tiklib.mvp.dagger.R;
import com.tickaroo.tiklib.mvp.presenter.TikPresenter;
import com.tickaroo.tiklib.mvp.view.TikMvpView;
import com.tickaroo.tiklib.mvp.view.util.LceSwitcher;

/**
 * An MVP activity injected from the application's object graph. injectViews() finds the loading
 * view (R.id.loadingView), the content view (R.id.contentView) and the error view (R.id.errorView,
 * a TextView that calls onErrorViewClicked when clicked) after the members are injected.
 *
 * @param <V> the type of the content view
 * @param <D> the type of the data
 */
public abstract class TikDaggerMvpActivity<V extends View, D> extends TikDaggerActivity implements TikMvpView<D> {

    protected V contentView;
    protected View loadingView;
    protected TextView errorView;

    protected abstract TikPresenter getPresenter();

    protected abstract void onErrorViewClicked();

    protected abstract String getErrorMessage(Exception e, boolean pullToRefresh);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        injectViews();
    }

    /**
     * Looks the views up in the content view that is set by now.
     */
    @SuppressWarnings("unchecked")
    protected void injectViews() {
        contentView = (V) findViewById(R.id.contentView);
        loadingView = findViewById(R.id.loadingView);
        errorView = (TextView) findViewById(R.id.errorView);
        if (errorView != null) {
            errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onErrorViewClicked();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TikPresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.onDestroy();
        }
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
        LceSwitcher.showError(this, getErrorMessage(e, pullToRefresh), pullToRefresh, loadingView, contentView, errorView);
    }
}
