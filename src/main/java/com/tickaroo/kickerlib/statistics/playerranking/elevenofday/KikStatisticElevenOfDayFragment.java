/*
 * Shows the ranking rows of KikStatisticElevenOfDayAdapter, fed by a
 * KikStatisticElevenOfDayPresenter. Arguments are read into fields before the base init, and every
 * load goes through one presenter call.
 */
package com.tickaroo.kickerlib.statistics.playerranking.elevenofday;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.statistics.playerranking.KikStatisticBaseFragment;

import java.io.UnsupportedEncodingException;

public class KikStatisticElevenOfDayFragment extends KikStatisticBaseFragment<KikStatisticElevenOfDayPresenter, KikStatisticElevenOfDayAdapter> {

    @Override
    public void init(View view, ViewGroup parent, Bundle savedInstanceState) {
        // Runs first so that leagueId, seasonId and teamId are set before the base init; missing
        // arguments throw IllegalStateException.
        KikStatisticElevenOfDayFragmentBuilder.injectArguments(this);
        super.init(view, parent, savedInstanceState);
    }

    @Override
    protected KikStatisticElevenOfDayPresenter createPresenter(Bundle savedInstanceState) {
        return new KikStatisticElevenOfDayPresenter(this, this);
    }

    @Override
    protected KikStatisticElevenOfDayAdapter createAdapter() {
        return new KikStatisticElevenOfDayAdapter(this, contentView, (KikBaseHttpPresenter) presenter, this, seasonId);
    }

    @Override
    protected void loadData(boolean refresh) {
        try {
            // One request covers both cases: teamId is passed even when null because the key was
            // never set. The argument order here is leagueId, teamId, seasonId.
            presenter.loadElevenOfDayData(getActivity(), leagueId, teamId, seasonId, refresh);
        } catch (UnsupportedEncodingException e) {
            // An encoding failure is shown as an error, keeping the refresh flag, instead of
            // propagating.
            showError(e, refresh);
        }
    }
}
