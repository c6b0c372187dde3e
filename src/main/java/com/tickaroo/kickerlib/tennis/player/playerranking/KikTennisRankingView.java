package com.tickaroo.kickerlib.tennis.player.playerranking;

import com.tickaroo.kickerlib.core.model.tennis.KikTennisRanking;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * Shows a tennis world ranking (opt picks the tour).
 */
public interface KikTennisRankingView extends TikMvpView<KikTennisRanking> {
}
