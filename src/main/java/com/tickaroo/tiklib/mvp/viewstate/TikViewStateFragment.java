package com.tickaroo.tiklib.mvp.viewstate;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.tickaroo.tiklib.mvp.dagger.R;
import com.tickaroo.tiklib.mvp.presenter.TikPresenter;
import com.tickaroo.tiklib.mvp.view.TikMvpView;
import com.tickaroo.tiklib.mvp.view.util.LceSwitcher;

/**
 * An MVP fragment (its FragmentArgs taken from the arguments on create) with a loading, a content (R.id.contentView) and an error view
 * (R.id.errorView, a TextView; a click loads again). Its ViewState remembers what is shown, so a
 * re-created view shows the same again instead of loading anew.
 *
 * @param <AV> the type of the content view
 * @param <D> the type of the data
 * @param <V> the MVP view interface that this fragment implements
 * @param <P> the presenter
 */
public abstract class TikViewStateFragment<AV extends View, D, V extends TikMvpView<D>, P extends TikPresenter<V, D>>
        extends Fragment implements TikMvpView<D> {

    protected AV contentView;
    protected View loadingView;
    protected TextView errorView;

    protected P presenter;
    protected ViewState<D> viewState;

    private ViewGroup container;

    /**
     * The layout that is inflated as this fragment's view.
     */
    protected abstract Integer getLayoutRes();

    /**
     * Called once the views are found, before the presenter is created.
     */
    protected abstract void init(View view, ViewGroup container, Bundle savedInstanceState);

    protected abstract P createPresenter(Bundle savedInstanceState);

    protected abstract void loadData(boolean pullToRefresh);

    public abstract D getData();

    protected ViewState<D> createViewState() {
        return new RetainingFragmentViewState<D>();
    }

    /**
     * A retaining fragment keeps its instance, presenter and view state across configuration
     * changes.
     */
    protected boolean isRetainingViewState() {
        return true;
    }

    protected String getErrorMessage(Exception e, boolean pullToRefresh) {
        return e.getLocalizedMessage();
    }

    protected void onErrorViewClicked() {
        loadData(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentArgs.inject(this);
        if (isRetainingViewState()) {
            setRetainInstance(true);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Integer layoutRes = getLayoutRes();
        if (layoutRes == null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        this.container = container;
        View view = inflater.inflate(layoutRes, container, false);
        onViewInflated(view);
        return view;
    }

    /**
     * Finds the content, loading and error view in the inflated layout.
     */
    @SuppressWarnings("unchecked")
    protected void onViewInflated(View view) {
        contentView = (AV) view.findViewById(R.id.contentView);
        loadingView = view.findViewById(R.id.loadingView);
        errorView = (TextView) view.findViewById(R.id.errorView);
        if (errorView != null) {
            errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onErrorViewClicked();
                }
            });
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fragments' init uses what createPresenter makes (e.g. a tip presenter that init gives the adapter).
        if (presenter == null) {
            presenter = createPresenter(savedInstanceState);
        }
        presenter.setView((V) this);
        init(view, container, savedInstanceState);
        if (viewState == null) {
            viewState = createViewState();
        }
        if (viewState == null || !viewState.apply(this)) {
            loadData(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.onDestroy();
        }
    }

    protected void setLoadingViewState(boolean pullToRefresh) {
        if (viewState != null) {
            viewState.setStateShowLoading(pullToRefresh);
        }
    }

    protected void setContentViewState() {
        if (viewState != null) {
            viewState.setStateShowContent(getData());
        }
    }

    protected void setErrorViewState(Exception e, boolean pullToRefresh) {
        if (viewState != null) {
            viewState.setStateShowError(e, pullToRefresh);
        }
    }

    @Override
    public void showLoading(boolean pullToRefresh) {
        setLoadingViewState(pullToRefresh);
        // pull to refresh keeps the content on screen; the refresh control shows the loading
        LceSwitcher.showLoading(pullToRefresh, loadingView, contentView, errorView);
    }

    @Override
    public void showContent() {
        setContentViewState();
        LceSwitcher.showContent(loadingView, contentView, errorView);
    }

    @Override
    public void showError(Exception e, boolean pullToRefresh) {
        setErrorViewState(e, pullToRefresh);
        // on pull to refresh the content stays, the error is shown as a toast
        LceSwitcher.showError(getActivity(), getErrorMessage(e, pullToRefresh), pullToRefresh, loadingView, contentView, errorView);
    }
}
