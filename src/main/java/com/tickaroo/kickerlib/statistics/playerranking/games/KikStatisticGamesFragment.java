/*
 * Fragment for the games ranking that pairs KikStatisticGamesPresenter with
 * KikStatisticGamesAdapter on top of KikStatisticBaseFragment. Arguments are injected before the
 * base init runs, and each load asks the presenter for team data.
 */
package com.tickaroo.kickerlib.statistics.playerranking.games;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tickaroo.kickerlib.statistics.playerranking.KikStatisticBaseFragment;

import java.io.UnsupportedEncodingException;

public class KikStatisticGamesFragment extends
		KikStatisticBaseFragment<KikStatisticGamesPresenter, KikStatisticGamesAdapter> {

	@Override
	public void init(View view, ViewGroup container, Bundle savedInstanceState) {
		// Runs before super.init so the argument fields are already filled during base setup;
		// throws IllegalStateException when there is no bundle or a required key is missing.
		KikStatisticGamesFragmentBuilder.injectArguments(this);
		super.init(view, container, savedInstanceState);
	}

	@Override
	protected KikStatisticGamesPresenter createPresenter(Bundle savedInstanceState) {
		return new KikStatisticGamesPresenter(this, this);
	}

	@Override
	protected KikStatisticGamesAdapter createAdapter() {
		return new KikStatisticGamesAdapter(this, contentView, presenter, this, seasonId);
	}

	@Override
	protected void loadData(boolean ignoreCache) {
		try {
			// Unlike the goalhunter fragment, there is no league fallback: teamId is passed as it
			// is, even when no teamId argument was given.
			presenter.loadGamesTeamData(getActivity(), leagueId, seasonId, teamId, ignoreCache);
		} catch (UnsupportedEncodingException e) {
			// An encoding failure while the request is built is shown as an error, passing
			// ignoreCache along.
			showError(e, ignoreCache);
		}
	}

}
