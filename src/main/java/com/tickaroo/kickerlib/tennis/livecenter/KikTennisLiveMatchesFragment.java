/*
 * Fragment for the tennis live tab. init reads the builder arguments, createPresenter and
 * createAdapter wire this fragment in as view, Injector and click listener, and loadData asks the
 * presenter for live matches. Results are applied through setItems, which injects ad banners and
 * refreshes the adapter, while setData does nothing. Clicks open a tournament detail screen or the
 * clicked match's extra hubs.
 */
package com.tickaroo.kickerlib.tennis.livecenter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tickaroo.kickerlib.core.advertisement.KikAdBannerInjector;
import com.tickaroo.kickerlib.core.interfaces.KikTennisTournamentItem;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerInfoBundle;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisMatch;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisTournament;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisTournamentsWrapper;
import com.tickaroo.kickerlib.tennis.common.KikTennisMatchesBaseFragment;
import com.tickaroo.kickerlib.tennis.extrahubs.KikExtraHubsActivity;
import com.tickaroo.kickerlib.tennis.tournament.KikTennisMatchesAdapter;
import com.tickaroo.kickerlib.utils.math.KikMathUtils;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class KikTennisLiveMatchesFragment extends KikTennisMatchesBaseFragment<KikTennisTournamentsWrapper, KikTennisTournamentItem, KikTennisLiveMatchesView, KikTennisLiveMatchesPresenter, KikTennisLiveMatchesAdapter> implements KikTennisLiveMatchesView, KikTennisMatchesAdapter.KikTennisMatchesAdapterListener{

    @Override
    public void init(View fragmentView, ViewGroup viewContainer, Bundle savedInstanceState) {
        super.init(fragmentView, viewContainer, savedInstanceState);
        // Runs after super.init; injectArguments throws if the fragment has no arguments bundle,
        // so instances must be created by the builder or have arguments set.
        KikTennisLiveMatchesFragmentBuilder.injectArguments(this);
    }

    @Override
    protected KikTennisLiveMatchesPresenter createPresenter(Bundle savedInstanceState) {
        return new KikTennisLiveMatchesPresenter(this, this);
    }

    @Override
    protected KikTennisLiveMatchesAdapter createAdapter() {
        // contentView is passed as the RecyclerView the adapter works on.
        return new KikTennisLiveMatchesAdapter(this, contentView, this);
    }

    @Override
    protected void loadData(boolean userInitiated) {
        try {
            presenter.loadTennisLiveMatchesData(getActivity(), userInitiated);
        } catch (UnsupportedEncodingException e) {
            // An encoding failure from the presenter is shown as an error, and nothing is loaded.
            showError(e, userInitiated);
        }
    }

    @Override
    public void setData(KikTennisTournamentsWrapper model) {

    }

    @Override
    public void setItems(List<KikTennisTournamentItem> items) {
        // Ad injection runs before the adapter gets the list and is skipped for null or empty
        // lists; the live-tab flag is set on every call before the items.
        if(items != null && items.size()>0) {
            KikAdBannerInjector.getInstance(getObjectGraph()).injectPresenter(getBannerPresenter(), items, getActivity());
        }
        adapter.setIsLiveTab(true);
        adapter.setItems(items);
        adapter.notifyDataSetChanged();
    }

    private KikAdBannerInfoBundle getBannerPresenter() {
        // Each call builds a new bundle with a fresh random group id.
        return new KikAdBannerInfoBundle(getObjectGraph()).setAlias("kic_mob_livecenter_pre-top-5").
                setGroupId(KikMathUtils.randomInt()).setSportId(getSportId());
    }

    @Override
    public void onTournamentClicked(KikTennisTournament tournament) {
        startActivity(linkService.getTennisTournamentDetailIntent(getActivity(), null, null, tournament));
    }

    @Override
    public void onTennisMatchClicked(KikTennisMatch tennisMatch) {
        // The match must carry an extra hubs wrapper, since it is dereferenced.
        startActivity(KikExtraHubsActivity.getStartIntent(getActivity(), tennisMatch.getExtraHubsWrapper().getHubs()));
    }

    @Override
    public String getSportId() {
        return "8";
    }
}
