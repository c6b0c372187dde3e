/*
 * Wraps a head-to-head response whose Result holds a pairings wrapper and a table wrapper.
 * getPairings and getTablePositions reach through result into those wrappers and return null only
 * when result itself is absent.
 */
package com.tickaroo.kickerlib.managergame.model;

import com.tickaroo.kickerlib.managergame.KikMGResultStatus;
import com.tickaroo.kickerlib.managergame.common.KikMGBaseWrapper;

import java.util.List;

public class KikMGHeadToHeadWrapper implements KikMGBaseWrapper<KikMGHeadToHeadWrapper.Result> {

	/**
	 * No constructor or setter in this class assigns result, so it is filled from outside and
	 * stays null until then.
	 */
	Result result;

	@Override
	public Result getResult() {
		return result;
	}

	public List<KikMGWmPairing> getPairings() {
		if (result == null) {
			return null;
		}
		return result.getPairingsWrapper().getWmPairings();
	}

	public List<KikMGWmTablePosition> getTablePositions() {
		if (result == null) {
			return null;
		}
		return result.getTableWrapper().getTable();
	}

	public static class Result extends KikMGResultStatus {

		KikMGWmPairingListWrapper pairingsWrapper;
		KikMGWmTableWrapper tableWrapper;

		public KikMGWmPairingListWrapper getPairingsWrapper() {
			return pairingsWrapper;
		}

		public KikMGWmTableWrapper getTableWrapper() {
			return tableWrapper;
		}
	}

}
