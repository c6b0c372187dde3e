/*
 * View contract for ranking screens, adding nothing to the base MVP view.
 */
package com.tickaroo.kickertippspiel.league.ranking;

import com.tickaroo.kickerlib.model.tipp.ui.KikTipRankingWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

public interface TipLeagueRankingView extends TikMvpView<KikTipRankingWrapper> {
}
