/*
 * Top-level statistics model for KikStatisticCardsAdapter; getKarten returns its KikCard, or null
 * when absent, a case the adapter checks.
 */
package com.tickaroo.kickerlib.statistics.playerranking.cards.model;

import com.tickaroo.kickerlib.statistics.playerranking.model.KikStatisticsModel;

public class KikCardsWrapper implements KikStatisticsModel {
	
	KikCard karten;

	public KikCard getKarten() {
		return karten;
	}

}
