/*
 * Fragment for this ranking that reads its arguments, builds the matching presenter and adapter,
 * and asks the presenter to load data for the injected league, season and team.
 */
package com.tickaroo.kickerlib.statistics.playerranking.penalty;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tickaroo.kickerlib.statistics.playerranking.KikStatisticBaseFragment;

import java.io.UnsupportedEncodingException;

public class KikStatisticPenaltyFragment
        extends KikStatisticBaseFragment<KikStatisticPenaltyPresenter, KikStatisticPenaltyAdapter> {

    @Override
    public void init(View view, ViewGroup container, Bundle savedInstanceState) {
        // Runs before super.init so that leagueId, seasonId and teamId are filled before any base
        // setup that reads them.
        KikStatisticPenaltyFragmentBuilder.injectArguments(this);
        super.init(view, container, savedInstanceState);
    }

    @Override
    protected KikStatisticPenaltyPresenter createPresenter(Bundle savedInstanceState) {
        return new KikStatisticPenaltyPresenter(this, this);
    }

    @Override
    protected KikStatisticPenaltyAdapter createAdapter() {
        return new KikStatisticPenaltyAdapter(this, contentView, presenter, this, seasonId);
    }

    @Override
    protected void loadData(boolean jwtTokenExpired) {
        try {
            // teamId stays null when the builder's teamId setter was never given a value.
            presenter.loadPenaltyTeamData(getActivity(), leagueId, seasonId, teamId, jwtTokenExpired);
        } catch (UnsupportedEncodingException uee) {
            // An encoding failure is shown as an error, passing the same token-expiry flag
            // through.
            showError(uee, jwtTokenExpired);
        }
    }

}
