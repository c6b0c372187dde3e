/*
 * Fragment that loads a tournament's matches and shows them through KikTennisMatchesAdapter,
 * acting as the adapter's click listener. init copies the builder arguments into fields. loadData
 * then asks the presenter for the tournament using tournamentId, opt and the force flag. The
 * resulting list arrives in setItems, which passes it through the ad banner injector, sets the
 * live-tab flag from opt and refreshes the adapter. Clicking a match opens the extra-hubs activity
 * with that match's hubs.
 */
package com.tickaroo.kickerlib.tennis.tournament;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tickaroo.kickerlib.core.advertisement.KikAdBannerInjector;
import com.tickaroo.kickerlib.core.interfaces.KikTennisTournamentItem;
import com.tickaroo.kickerlib.core.model.advertisement.KikAdBannerInfoBundle;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisMatch;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisTournament;
import com.tickaroo.kickerlib.core.model.tennis.KikTennisTournamentRoundsWrapper;
import com.tickaroo.kickerlib.tennis.common.KikTennisMatchesBaseFragment;
import com.tickaroo.kickerlib.tennis.extrahubs.KikExtraHubsActivity;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class KikTennisMatchesFragment extends KikTennisMatchesBaseFragment<KikTennisTournamentRoundsWrapper, KikTennisTournamentItem, KikTennisMatchesView, KikTennisMatchesPresenter, KikTennisMatchesAdapter<KikTennisTournamentRoundsWrapper>> implements KikTennisMatchesView, KikTennisMatchesAdapter.KikTennisMatchesAdapterListener {

    @Override
    public void init(View view, ViewGroup container, Bundle savedInstanceState) {
        super.init(view, container, savedInstanceState);
        // Must follow super.init and come before any load, because loadData and isLiveTab read the
        // injected fields. It throws IllegalStateException when the fragment has no arguments.
        KikTennisMatchesFragmentBuilder.injectArguments(this);
    }

    @Override
    protected KikTennisMatchesPresenter createPresenter(Bundle savedInstanceState) {
        return new KikTennisMatchesPresenter(this, this);
    }

    @Override
    protected KikTennisMatchesAdapter<KikTennisTournamentRoundsWrapper> createAdapter() {
        return new KikTennisMatchesAdapter<>(this, contentView, this);
    }

    @Override
    protected void loadData(boolean forceReload) {
        // The encoding failure from the presenter is shown through showError rather than
        // propagated.
        try {
            presenter.loadTournamentData(getActivity(), tournamentId, opt, forceReload);
        } catch (UnsupportedEncodingException e) {
            showError(e, false);
        }
    }

    @Override
    public void setData(KikTennisTournamentRoundsWrapper tournaments) {

    }


    @Override
    public void setItems(List<KikTennisTournamentItem> tournamentRoundsWrapper) {
        // The banner injector gets the list before the adapter does; a null list skips injection
        // and is passed on to the adapter as is.
        if (tournamentRoundsWrapper != null) {
            KikAdBannerInjector.getInstance(getObjectGraph()).injectPresenter(getPresenterBannerInfo(), tournamentRoundsWrapper, getActivity());
        }

        // The flag is set before the items and the notify so that every rebind uses the current
        // tab.
        adapter.setIsLiveTab(isLiveTab());
        ((KikTennisMatchesAdapter)adapter).setItems(tournamentRoundsWrapper);
        adapter.notifyDataSetChanged();
    }

    private KikAdBannerInfoBundle getPresenterBannerInfo() {
        return new KikAdBannerInfoBundle(getObjectGraph())
                .setAlias("kic_mob_tournament_pre-top-5")
                .setGroupId(adGroupId)
                .setSportId(getSportId());
    }

    private boolean isLiveTab(){
        // An opt of "0" marks the live tab; a null opt would throw NullPointerException here.
        return opt.equals("0");
    }


    @Override
    public void onTennisMatchClicked(KikTennisMatch tennisMatch) {
        // Reached only for matches the adapter found to contain web-view extra hubs.
        startActivity(KikExtraHubsActivity.getStartIntent(getActivity(), tennisMatch.getExtraHubsWrapper().getHubs()));
    }

    @Override
    public void onTournamentClicked(KikTennisTournament tennisTournament) {

    }
}
