package com.tickaroo.kickerlib.core.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdAdapter;
import com.tickaroo.kickerlib.core.advertisement.KikAdManager;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerInfoBundle;
import com.tickaroo.kickerlib.utils.math.KikMathUtils;
import com.tickaroo.tiklib.mvp.presenter.TikPresenter;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.util.List;

import javax.inject.Inject;

/**
 * Base pull to refresh RecyclerView fragment that handles advertisement banners in the list
 *
 */
public abstract class KikBaseRecyclerViewPullToRefreshAdFragment<M, I, V extends TikMvpView<M>, P extends TikPresenter<V, M>, A extends KikBaseRecyclerAdAdapter<M, I>>
        extends KikBaseRecyclerViewPullToRefreshFragment<M, I, V, P, A> {

    /**
     * AdGroup id which should be used for all ad items
     */
    protected int adGroupId;

    @Inject
    protected KikAdManager adManager;

    protected AdapterDelegatesManager<List<I>> adapterDelegatesManager = new AdapterDelegatesManager<>();

    public String leagueId;

    public String sportId;

    public String ressortType;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each fragment instance draws its own random group id. All banners it creates share that
        // id until a new one is requested.
        adGroupId = KikMathUtils.randomInt();
    }

    @Override
    public void init(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.init(rootView, container, savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The adapter is null when createAdapter() returned null.
        if (adapter != null) {
            adapter.onResumeAdvertisement();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (adapter != null) {
            adapter.onPauseAdvertisement();
        }
    }

    /**
     * Called if a new adGroupId is required. Generates a new id and passes it to the adapter's banners.
     */
    public void onGenerateNewGroupIdRequired() {
        // Existing banners are updated to the new id, so old and newly added banners stay in one
        // group.
        adGroupId = KikMathUtils.randomInt();
        if (adapter != null) {
            adapter.updateBannerGroupId(adGroupId);
        }
    }

    /**
     * Returns the iVW tag for the given view alias
     *
     * @param view The view alias as string
     * @return The iVW tag
     */
    public String getIvwTag(String view) {
        return getIvwTag(getRessortId(), getLeagueId(), getGameId(), getSportId(), view);
    }

    @Override
    public void showContent() {
        super.showContent();

        // Add Banner if necessary and not already existent
        if (shouldAddAvertisementNoneSpecified() && adapter != null) {
            adapter.injectRestBannerIfMissing(adManager, getRestBannerInfo(), getActivity(), getObjectGraph());
        }
    }

    @Override
    public String getLeagueId() {
        return leagueId;
    }

    @Override
    public String getSportId() {
        return sportId;
    }

    protected KikAdBannerInfoBundle getRestBannerInfo() {
        // Reads adGroupId at call time, so banners injected after onGenerateNewGroupIdRequired()
        // carry the new id.
        return new KikAdBannerInfoBundle(getObjectGraph()).setAlias("kic_mob_rest_ma-top-5").setGroupId(adGroupId).setLeagueId(getLeagueId()).setSportId(getSportId());
    }

    /**
     * Returns true if the banner should be shown in the list if necessary
     */
    protected boolean shouldAddAvertisementNoneSpecified() {
        return true;
    }

}
