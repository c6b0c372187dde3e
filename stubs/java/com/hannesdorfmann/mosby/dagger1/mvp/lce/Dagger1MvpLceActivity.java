// Small stand-in for Mosby's dagger1 module (no registry serves it): an MVP activity with loading,
// content and error view. The presenter is made in onCreate and attached to this view; the views
// are found when the content view is set; clicking the error view loads again.
package com.hannesdorfmann.mosby.dagger1.mvp.lce;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.hannesdorfmann.mosby.dagger1.Injector;
import com.hannesdorfmann.mosby.mvp.MvpPresenter;
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;

import dagger.ObjectGraph;

public abstract class Dagger1MvpLceActivity<CV extends View, M, V extends MvpLceView<M>, P extends MvpPresenter<V>>
        extends AppCompatActivity implements Injector, MvpLceView<M> {

    protected P presenter;
    protected CV contentView;
    protected View loadingView;
    protected TextView errorView;

    protected abstract P createPresenter();

    protected abstract String getErrorMessage(Throwable e, boolean pullToRefresh);

    @Override
    public ObjectGraph getObjectGraph() {
        return ((Injector) getApplication()).getObjectGraph();
    }

    @SuppressWarnings("unchecked")
    protected V getMvpView() {
        return (V) this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
        presenter.attachView(getMvpView());
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Ids are looked up by name in the app's package, and a view missing from the layout stays
        // null here, unlike Mosby's activity, which throws a NullPointerException naming the
        // missing id.
        loadingView = findViewById(LceViews.id(this, "loadingView"));
        contentView = (CV) findViewById(LceViews.id(this, "contentView"));
        errorView = (TextView) findViewById(LceViews.id(this, "errorView"));
        if (errorView != null) {
            errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onErrorViewClicked();
                }
            });
        }
    }

    protected void onErrorViewClicked() {
        loadData(false);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView(false);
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
        LceViews.showError(this, getErrorMessage(e, pullToRefresh), pullToRefresh, loadingView, contentView, errorView);
    }
}
