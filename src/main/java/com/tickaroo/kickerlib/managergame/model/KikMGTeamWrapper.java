/*
 * Wraps a team response that gives a tactic id and a player list. Both outer getters forward to
 * the Result and return null when no result is present.
 */
package com.tickaroo.kickerlib.managergame.model;

import com.tickaroo.kickerlib.managergame.KikMGResultStatus;
import com.tickaroo.kickerlib.managergame.common.KikMGBaseWrapper;

import java.util.List;

public class KikMGTeamWrapper implements KikMGBaseWrapper<KikMGTeamWrapper.Result> {

	Result result;

	@Override
	public Result getResult() {
		return result;
	}

	public String getTacticId() {
		return result == null ? null : result.getTacticId();
	}

	public List<KikMGPlayer> getPlayers() {
		return result == null ? null : result.getPlayers();
	}

	public static class Result extends KikMGResultStatus {

		String tacticId;
		/**
		 * Players arrive as KikMGPlayer objects, the same type KikMGUpdateProTeamWrapper takes to
		 * build a numbered lineup.
		 */
		List<KikMGPlayer> players;

		public String getTacticId() {
			return tacticId;
		}

		public List<KikMGPlayer> getPlayers() {
			return players;
		}
	}
}
