/*
 * Holds a plain list of ranks, without any status fields.
 */
package com.tickaroo.kickerlib.managergame.model;

import java.util.List;

public class KikMGRankListWrapper {



	List<KikMGRank> ranks;

	public List<KikMGRank> getRanks() {
		return ranks;
	}
	
}
