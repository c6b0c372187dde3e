/*
 * Fragment that shows the top-player ranking of a league or of a single team. init first copies
 * the Bundle arguments into leagueId, seasonId, teamId and the other fields through
 * KikStatisticPlayerFragmentBuilder, and only then runs the base init. The presenter and adapter
 * it creates are the KikStatisticPlayer types. loadData picks the team or the league request based
 * on teamId.
 */
package com.tickaroo.kickerlib.statistics.playerranking.player;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.statistics.playerranking.KikStatisticBaseFragment;
import com.tickaroo.tiklib.string.StringUtils;

import java.io.UnsupportedEncodingException;

public class KikStatisticPlayerFragment extends KikStatisticBaseFragment<KikStatisticPlayerPresenter, KikStatisticPlayerAdapter> {

    @Override
    public void init(View fragmentContentView, ViewGroup container, Bundle savedInstanceState) {
        // This must come before super.init so the argument fields are already filled when the base
        // setup runs; it throws IllegalStateException if arguments, seasonId or leagueId are
        // missing.
        KikStatisticPlayerFragmentBuilder.injectArguments(this);
        super.init(fragmentContentView, container, savedInstanceState);
    }

    @Override
    protected KikStatisticPlayerPresenter createPresenter(Bundle savedInstanceState) {
        return new KikStatisticPlayerPresenter(this, this);
    }

    @Override
    protected KikStatisticPlayerAdapter createAdapter() {
        // The presenter is cast to the raw KikBaseHttpPresenter type the adapter constructor
        // takes; seasonId becomes the adapter's currentSeason.
        return new KikStatisticPlayerAdapter(this, contentView, (KikBaseHttpPresenter) presenter, this, seasonId);
    }

    @Override
    protected void loadData(boolean isSwipeRefresh) {
        try {
            // A non-empty teamId selects the team ranking; a null or empty teamId falls back to
            // the league ranking for leagueId and seasonId.
            if(StringUtils.isNotEmpty(teamId)) {
                presenter.loadPlayerRankingTeamData(getActivity(), leagueId, seasonId, teamId, isSwipeRefresh);
            } else{
                presenter.loadPlayerRankingLeagueData(getActivity(), leagueId, seasonId, isSwipeRefresh);
            }
        } catch (UnsupportedEncodingException e) {
            // An encoding failure from either presenter call is shown as an error, passing
            // isSwipeRefresh along so the error matches how the load was started.
            showError(e, isSwipeRefresh);
        }
    }

}
