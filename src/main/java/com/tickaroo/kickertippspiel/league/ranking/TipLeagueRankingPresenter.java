/*
 * Fetches a public tip-league ranking for a season or a single round. Each request goes through
 * the base presenter's subscribe, which delivers the result to the bound view.
 */
package com.tickaroo.kickertippspiel.league.ranking;

import com.tickaroo.kicker.login.manager.KikIUserManager;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipRankingWrapper;
import com.tickaroo.kickertippspiel.common.presenter.TipBasePresenter;
import com.tickaroo.tiklib.dagger.Injector;

import javax.inject.Inject;

public class TipLeagueRankingPresenter
  extends TipBasePresenter<TipLeagueRankingView, KikTipRankingWrapper> {

    @Inject KikIUserManager userManager;

    public TipLeagueRankingPresenter(Injector injector, TipLeagueRankingView view) {
        super(injector, view);
    }

    public void loadSeasonRanking(String leagueId, String seasonId, String round, int page, int perPage, boolean forceNetwork) {
        // Slashes in seasonId become underscores, so "2015/16" is sent as "2015_16". A null
        // seasonId throws NullPointerException. The user manager's participant id goes first in
        // the request.
        subscribe(tippApi.getSummaryPublicSeason(userManager.getParticipantIdOrZero(), leagueId, seasonId.replace("/", "_"), round, page, perPage), forceNetwork);
    }

    public void loadRoundRanking(String leagueId, String seasonId, String round, int page, int perPage, boolean forceNetwork) {
        subscribe(tippApi.getSummaryPublicRound(userManager.getParticipantIdOrZero(), leagueId, seasonId.replace("/", "_"), round, page, perPage), forceNetwork);
    }

}
