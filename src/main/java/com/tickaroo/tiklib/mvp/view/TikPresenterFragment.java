package com.tickaroo.tiklib.mvp.view;

import com.tickaroo.tiklib.mvp.presenter.TikPresenter;

/**
 * A fragment with a presenter that is destroyed with the fragment.
 */
public abstract class TikPresenterFragment extends TikFragment {

    protected abstract TikPresenter getPresenter();

    @Override
    public void onDestroy() {
        super.onDestroy();
        TikPresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }
}
