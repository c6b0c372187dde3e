/*
 * Shows the ranking rows of KikStatisticCardsAdapter, fed by a KikStatisticCardsPresenter. Its
 * arguments are copied into fields before the base init runs, and loadData then asks for team or
 * league data depending on teamId.
 */
package com.tickaroo.kickerlib.statistics.playerranking.cards;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.statistics.playerranking.KikStatisticBaseFragment;
import com.tickaroo.tiklib.string.StringUtils;

import java.io.UnsupportedEncodingException;

public class KikStatisticCardsFragment extends KikStatisticBaseFragment<KikStatisticCardsPresenter, KikStatisticCardsAdapter> {

    @Override
    public void init(View view, ViewGroup savedInstanceState, Bundle bundle) {
        // Must come before super.init so that leagueId, seasonId and teamId are filled; it throws
        // IllegalStateException when the arguments or a required key are missing.
        KikStatisticCardsFragmentBuilder.injectArguments(this);
        super.init(view, savedInstanceState, bundle);
    }

    @Override
    protected KikStatisticCardsPresenter createPresenter(Bundle savedInstanceState) {
        return new KikStatisticCardsPresenter(this, this);
    }

    @Override
    protected KikStatisticCardsAdapter createAdapter() {
        return new KikStatisticCardsAdapter(this, contentView, (KikBaseHttpPresenter) presenter, this, seasonId);
    }

    @Override
    protected void loadData(boolean refresh) {
        try {
            // A set teamId picks the team request; a null or empty teamId, as when the builder's
            // teamId setter was never called, falls back to the whole league.
            if (StringUtils.isNotEmpty(teamId)) {
                presenter.loadTeamCardRankingData(getActivity(), leagueId, seasonId, teamId, refresh);
            } else {
                presenter.loadLeagueCardRankingData(getActivity(), leagueId, seasonId, refresh);
            }
        } catch (UnsupportedEncodingException e) {
            // An encoding failure from the presenter is shown as an error with the same refresh
            // flag instead of propagating.
            showError(e, refresh);
        }
    }
}
