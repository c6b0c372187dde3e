/*
 * Base fragment for MVP screens that need ads, hubs and tracking. Dependencies are field-injected,
 * and onViewInflated binds the required empty view and reads two tracking flags from resources.
 * The loading and error overrides hide the empty view during pull-to-refresh. Error text comes
 * from the exception's KikErrorState, and getIvwTag passes the hubs, this fragment and the
 * caller's ids to the injected tag searcher. Subclasses supply the four lookup ids, and no view
 * state is created or retained here.
 */
package com.tickaroo.kickerlib.core.fragment;

import android.view.View;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.advertisement.KikAdBannerFactory;
import com.tickaroo.kickerlib.core.error.KikErrorMessageDeterminer;
import com.tickaroo.kickerlib.core.error.KikErrorState;
import com.tickaroo.kickerlib.core.hubs.KikCatalogueHub;
import com.tickaroo.kickerlib.core.hubs.KikLeagueHub;
import com.tickaroo.kickerlib.core.hubs.KikNavigationHub;
import com.tickaroo.kickerlib.core.utils.KikLinkService;
import com.tickaroo.kickerlib.tracking.KikIvwTagSearcher;
import com.tickaroo.kickerlib.tracking.KikTrackingSupport;
import com.tickaroo.tiklib.dagger.mvp.viewstate.TikDaggerViewStateFragment;
import com.tickaroo.tiklib.mvp.presenter.TikPresenter;
import com.tickaroo.tiklib.mvp.view.TikMvpView;
import com.tickaroo.tiklib.mvp.viewstate.ViewState;

import javax.inject.Inject;

public abstract class KikBaseAdapterFragment<AV extends View, M, V extends TikMvpView<M>, P extends TikPresenter<V, M>> extends
        TikDaggerViewStateFragment<AV, M, V, P> implements KikTrackingSupport {

    @Inject
    protected KikAdBannerFactory adBannerFactory;

    @Inject
    protected KikLeagueHub leagueHub;

    @Inject
    protected KikCatalogueHub catalogueHub;

    @Inject
    protected KikNavigationHub navigationHub;

    @Inject
    protected KikLinkService linkService;

    @Inject
    protected KikIvwTagSearcher ivwTagSearcher;

    protected View emptyView;

    protected boolean trackingEnabled;
    protected boolean trackingDebugEnabled;

	/*
     * DEFAULT MVP IMPLEMENTATION
	 */

    @Override
    protected void onViewInflated(View view) {
        super.onViewInflated(view);
        // Failing fast here means emptyView is non-null afterwards, and showLoading and showError
        // dereference it without checks.
        emptyView = view.findViewById(R.id.emptyView);
        if (emptyView == null) {
            throw new IllegalStateException(
                    "Empty KickerView is null. Do you have a KickerView with id = R.id.emptyView in your xml layout?");
        }

        // Both flags stay false until a view has been inflated.
        trackingEnabled = getResources().getBoolean(R.bool.tracking_enabled);
        trackingDebugEnabled = getResources().getBoolean(R.bool.tracking_debug);
    }

	/*
     * MVP LOADING/ERROR/DATA VIEWS
	 */

    @Override
    public void showLoading(boolean pullToRefresh) {
        super.showLoading(pullToRefresh);

        // The empty view is hidden only when it is visible and only for pull-to-refresh; a full
        // load leaves it unchanged here.
        if (pullToRefresh && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError(Exception exceptionLocalized, boolean pullToRefresh) {
        super.showError(exceptionLocalized, pullToRefresh);

        if (pullToRefresh && emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }
    }

    @Override
    protected String getErrorMessage(Exception e, boolean pullToRefresh) {
        // The exception is first classified against the activity, then mapped together with the
        // pull-to-refresh flag to a string resource id, which getString resolves.
        return getString(KikErrorMessageDeterminer.get(KikErrorState.from(e, getActivity()), pullToRefresh));
    }

    public String getIvwTag(String sportIdForAlias, String leagueIdForAlias, String skipSportId, String skipLeagueId, String skipAlias) {
        // Returns null instead of failing when no tag searcher was injected.
        if (ivwTagSearcher != null) {
            return ivwTagSearcher.getIvwTagOfFragment(getCatalogueHub(), getNavigationHub(), this, sportIdForAlias, leagueIdForAlias, skipSportId, skipLeagueId, skipAlias);
        } else {
            return null;
        }
    }

    /**
     * The ids that this screen's tracking tags are looked up by (null where the screen has none).
     */
    public abstract String getRessortId();

    public abstract String getLeagueId();

    public abstract String getGameId();

    public abstract String getSportId();

	/*
     * HUBS
	 */

    public KikLeagueHub getLeagueHub() {
        return leagueHub;
    }

    public KikCatalogueHub getCatalogueHub() {
        return catalogueHub;
    }

    public KikNavigationHub getNavigationHub() {
        return navigationHub;
    }

    @Override
    protected ViewState<M> createViewState() {
        // No view state is built, and isRetainingViewState below reports that none is kept.
        return null;
    }

    @Override
    protected boolean isRetainingViewState() {
        return false;
    }

    @Override
    public boolean shouldBeTracked() {
        // Every subclass is tracked unless it overrides this.
        return true;
    }
}
