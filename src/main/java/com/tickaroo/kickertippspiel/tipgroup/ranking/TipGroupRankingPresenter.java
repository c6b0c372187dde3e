/*
 * Loads tip-group ranking pages for three scopes: total, round and season, each through its own
 * method. Every method gets the participant id (or zero) from the injected user manager. It then
 * builds a KikTipGroupWrapper observable from the tip API inherited from the base presenter and
 * hands it to the base subscribe with the force-refresh flag, so delivery to the
 * TipGroupRankingView is left to TipBasePresenter.
 */
package com.tickaroo.kickertippspiel.tipgroup.ranking;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.core.model.tippspiel.KikTipGroupWrapper;
import com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter;
import com.tickaroo.tiklib.dagger.Injector;

import java.io.UnsupportedEncodingException;

import javax.inject.Inject;

import rx.Observable;

public class TipGroupRankingPresenter extends TipBasePresenter<TipGroupRankingView, KikTipGroupWrapper> {

	@Inject
	KikIUserManager userManager;

	public TipGroupRankingPresenter(Injector injector, TipGroupRankingView view) {
		super(injector, view);
	}

	public void loadRankingTotalData(boolean forceRefresh, String tipgroupId, int page, int tempFactor) {
		// Page numbers below 1 are raised to 1, so page 0 or -3 is sent as "1"; tempFactor is
		// passed through as its decimal string.
		Observable<KikTipGroupWrapper> observable = tippApi.getSummaryGroupTotal(userManager.getParticipantIdOrZero(), tipgroupId, String.valueOf(Math.max(1, page)), String.valueOf(tempFactor));
		subscribe(observable, forceRefresh);
	}

	public void loadRankingRoundData(boolean forceRefresh, String tipgroupId, String leagueId, String season, String name, int page, int tempFactor) throws UnsupportedEncodingException {

		Observable<KikTipGroupWrapper> observable = tippApi.getSummaryGroupRound(userManager.getParticipantIdOrZero(), tipgroupId, leagueId, season, name, String.valueOf(Math.max(1, page)),
				String.valueOf(tempFactor));
		subscribe(observable, forceRefresh);
	}

	public void loadRankingSeasonData(boolean forceRefresh, String tipgroupId, String leagueId, String season, String name, int page, int tempFactor) throws UnsupportedEncodingException {
		Observable<KikTipGroupWrapper> observable = tippApi.getSummaryGroupSeason(userManager.getParticipantIdOrZero(), tipgroupId, leagueId, season, name, String.valueOf(Math.max(1, page)),
				String.valueOf(tempFactor));
		subscribe(observable, forceRefresh);
	}
}
