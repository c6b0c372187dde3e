/*
 * Wraps a league ranking response. getRanking, getStatus and getMessage forward to the Result and
 * fall back to null, -1 and null when result is null.
 */
package com.tickaroo.kickerlib.managergame.model;

import com.tickaroo.kickerlib.managergame.KikMGResultStatus;
import com.tickaroo.kickerlib.managergame.common.KikMGBaseWrapper;

import java.util.List;

public class KikMGLeagueResultWrapper implements KikMGBaseWrapper<KikMGLeagueResultWrapper.Result> {

	Result result;

	@Override
	public Result getResult() {
		return result;
	}

	public List<KikMGRank> getRanking() {
		return result == null ? null : result.getRanking();
	}

	public int getStatus() {
		return result == null ? -1 : result.getStatus();
	}

	public String getMessage() {
		return result == null ? null : result.getMessage();
	}

	public static class Result extends KikMGResultStatus {

		/**
		 * The ranking list as received; nothing here sorts or filters it.
		 */
		List<KikMGRank> ranking;

		public List<KikMGRank> getRanking() {
			return ranking;
		}

	}
}
