// Small stand-in for Mosby's dagger1 module (no registry serves it): an MVP fragment with loading,
// content and error view. Its object graph is its activity's (an Injector); the views are found
// and the presenter is made and attached in onViewCreated and detached in onDestroyView.
package com.hannesdorfmann.mosby.dagger1.mvp.lce;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.hannesdorfmann.mosby.dagger1.Injector;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;

import dagger.ObjectGraph;

public abstract class Dagger1MvpLceFragment<CV extends View, M, V extends MvpLceView<M>, P extends MvpPresenter<V>>
        extends Fragment implements Injector, MvpLceView<M> {

    protected P presenter;
    protected CV contentView;
    protected View loadingView;
    protected TextView errorView;

    public abstract P createPresenter();

    protected abstract String getErrorMessage(Throwable e, boolean pullToRefresh);

    @Override
    public ObjectGraph getObjectGraph() {
        return ((Injector) getActivity()).getObjectGraph();
    }

    @SuppressWarnings("unchecked")
    protected V getMvpView() {
        return (V) this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A missing view is not checked for here, unlike Mosby, which throws a
        // NullPointerException naming the missing id.
        loadingView = view.findViewById(LceViews.id(getActivity(), "loadingView"));
        contentView = (CV) view.findViewById(LceViews.id(getActivity(), "contentView"));
        errorView = (TextView) view.findViewById(LceViews.id(getActivity(), "errorView"));
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onErrorViewClicked();
            }
        });
        if (presenter == null) {
            presenter = createPresenter();
        }
        presenter.attachView(getMvpView());
    }

    protected void onErrorViewClicked() {
        loadData(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (presenter != null) {
            presenter.detachView(getRetainInstance());
        }
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        if (!pullToRefresh) {
            LceViews.showLoading(loadingView, contentView, errorView);
        }
    }

    @Override
    public void showContent() {
        // The views switch at once, without the fade that Mosby's animator plays.
        LceViews.showContent(loadingView, contentView, errorView);
    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {
        LceViews.showError(getActivity(), getErrorMessage(e, pullToRefresh), pullToRefresh, loadingView, contentView, errorView);
    }
}
