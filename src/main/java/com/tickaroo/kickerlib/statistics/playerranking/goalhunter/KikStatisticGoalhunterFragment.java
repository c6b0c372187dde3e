/*
 * Fragment for the goal-getter ranking that pairs KikStatisticGoalhunterPresenter with
 * KikStatisticGoalhunterAdapter on top of KikStatisticBaseFragment. Arguments are injected before
 * the base init runs, and loadData chooses between a team ranking and a league ranking depending
 * on teamId.
 */
package com.tickaroo.kickerlib.statistics.playerranking.goalhunter;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tickaroo.kickerlib.statistics.playerranking.KikStatisticBaseFragment;
import com.tickaroo.tiklib.string.StringUtils;

import java.io.UnsupportedEncodingException;

public class KikStatisticGoalhunterFragment extends
		KikStatisticBaseFragment<KikStatisticGoalhunterPresenter, KikStatisticGoalhunterAdapter> {

	@Override
	public void init(View view, ViewGroup container, Bundle savedInstanceState) {
		// Must run before super.init so the argument fields are filled during base setup; throws
		// IllegalStateException when there is no bundle or a required key is missing.
		KikStatisticGoalhunterFragmentBuilder.injectArguments(this);
		super.init(view, container, savedInstanceState);
	}

	@Override
	protected KikStatisticGoalhunterPresenter createPresenter(Bundle savedInstanceState) {
		return new KikStatisticGoalhunterPresenter(this, this);
	}

	@Override
	protected KikStatisticGoalhunterAdapter createAdapter() {
		return new KikStatisticGoalhunterAdapter(this, contentView, presenter, this, seasonId);
	}

	@Override
	protected void loadData(boolean ignoreCache) {
		try {
			// A non-empty teamId selects the team ranking; otherwise the league-wide ranking for
			// leagueId and seasonId is loaded.
			if (StringUtils.isNotEmpty(teamId)) {
				presenter.loadGoalGetterTeamRanking(getActivity(), leagueId, seasonId, teamId,
						ignoreCache);
			} else {
				presenter.loadGoalGetterLeagueRanking(getActivity(), leagueId, seasonId, ignoreCache);				
			}
		} catch (UnsupportedEncodingException e) {
			// An encoding failure from either request is shown as an error, with ignoreCache
			// passed along.
			showError(e, ignoreCache);
		}
	}

}
