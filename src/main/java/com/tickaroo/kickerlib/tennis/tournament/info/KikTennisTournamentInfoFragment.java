/*
 * Shows one tournament's info in a pull-to-refresh list. init binds tournamentId from the fragment
 * arguments, loadData passes it to the presenter, and setData gives the returned wrapper to the
 * adapter, which builds its rows through delegates registered in createAdapter. Once content is
 * shown, an ad banner is injected into the adapter's items unless the first item already is one.
 */
package com.tickaroo.kickerlib.tennis.tournament.info;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tickaroo.kickerlib.core.advertisement.KikAdBannerInjector;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewPullToRefreshAdFragment;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerInfoBundle;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerItem;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisTournamentInfoWrapper;
import com.tickaroo.kickerlib.ui.delegates.AdTennisSection;
import com.tickaroo.kickerlib.ui.delegates.AdTennisTournamentInfo;
import com.tickaroo.kickerlib.ui.delegates.AdTennisTournamentRoundInfo;
import com.tickaroo.kickerlib.uiv6.core.adapter.AdConfig;
import com.tickaroo.lib.ui.model.core.IUiScreenItem;

import java.io.UnsupportedEncodingException;

public class KikTennisTournamentInfoFragment extends KikBaseRecyclerViewPullToRefreshAdFragment<KikTennisTournamentInfoWrapper, IUiScreenItem, KikTennisTournamentInfoView, KikTennisTournamentInfoPresenter, KikTennisTournamentInfoAdapter> implements KikTennisTournamentInfoView {


    /**
     * Package-private so KikTennisTournamentInfoFragmentBuilder.injectArguments can assign it.
     */
    String tournamentId;


    @Override
    public void init(View view, ViewGroup container, Bundle savedViewState) {
        super.init(view, container, savedViewState);
        // Throws IllegalStateException when the arguments or the required tournamentId are
        // missing, so the fragment must be created through its builder.
        KikTennisTournamentInfoFragmentBuilder.injectArguments(this);
    }

    @Override
    protected KikTennisTournamentInfoPresenter createPresenter(Bundle savedViewState) {
        return new KikTennisTournamentInfoPresenter(this, this);
    }

    @Override
    protected KikTennisTournamentInfoAdapter createAdapter() {

        // The keys must equal the adapter's view type constants, or the rows have no delegate to
        // render them.
        adapterDelegatesManager.addDelegate(KikTennisTournamentInfoAdapter.VIEW_TYPE_SECTION, true, new AdTennisSection(AdConfig.getEmptyAdConfigV4Compat()));
        adapterDelegatesManager.addDelegate(KikTennisTournamentInfoAdapter.VIEW_TYPE_TOURNAMENT_INFO, true, new AdTennisTournamentInfo());
        adapterDelegatesManager.addDelegate(KikTennisTournamentInfoAdapter.VIEW_TYPE_TOURNAMENT_ROUND_INFO, true, new AdTennisTournamentRoundInfo());

        return new KikTennisTournamentInfoAdapter(this, contentView, adapterDelegatesManager);
    }

    @Override
    public void setData(KikTennisTournamentInfoWrapper tournamentInfo) {

        adapter.setData(tournamentInfo);
        // The whole list is redrawn because the adapter rebuilds all items from the new model.
        adapter.notifyDataSetChanged();

    }

    @Override
    public String getSportId() {
        // The same sport id is also passed into the banner info below.
        return "8";
    }

    @Override
    public String getRessortId() {
        return null;
    }


    private KikAdBannerInfoBundle getPresenterBannerInfo() {
        return new KikAdBannerInfoBundle(getObjectGraph()).setAlias("kic_mob_tournament_pre-top-5").setGroupId(adGroupId).setSportId(getSportId());
    }

    @Override
    public void showContent() {

        super.showContent();

        // Skips empty lists and lists whose first item is already a banner, so repeated
        // showContent calls do not inject a second banner.
        if (adapter != null && adapter.getItems() != null && !adapter.getItems().isEmpty() && !(adapter.getItem(0) instanceof KikAdBannerItem)) {
            KikAdBannerInjector.getInstance(getObjectGraph()).injectPresenter(getPresenterBannerInfo(), adapter.getItems(), getActivity());
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getGameId() {
        return null;
    }


    @Override
    public String getLeagueId() {
        return null;
    }

    @Override
    public boolean shouldBeTracked() {
        return true;
    }


    @Override
    protected void loadData(boolean refresh) {
        try {
            presenter.loadTournamentInfoData(getActivity(), tournamentId, refresh);
        } catch (UnsupportedEncodingException e) {
            // An encoding failure while building the request is reported like a load error,
            // keeping the refresh flag.
            showError(e, refresh);
        }
    }
}
