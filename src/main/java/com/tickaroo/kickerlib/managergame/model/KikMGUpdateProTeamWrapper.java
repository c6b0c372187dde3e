/*
 * Builds the request body for saving a lineup. Jackson serializes it under "PROUPDATETEAM",
 * holding a "FORMATION" string and a "PLAYER" list in which each entry pairs a running number with
 * a player id. Starters are numbered first, in the order given, followed by the substitutes sorted
 * by position.
 */
package com.tickaroo.kickerlib.managergame.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class KikMGUpdateProTeamWrapper {

	@JsonProperty("PROUPDATETEAM")
	UpdateTeam lineup;

	public KikMGUpdateProTeamWrapper() {
	}

	public KikMGUpdateProTeamWrapper(List<KikMGPlayer> players, List<KikMGPlayer> substitute, String tactic) {
		lineup = new UpdateTeam(players, substitute, tactic);
	}

	public UpdateTeam getLineup() {
		return lineup;
	}

	public void setLineup(UpdateTeam team) {
		this.lineup = team;
	}

	public static class UpdateTeam {

		@JsonProperty("PLAYER")
		List<PlayerPosition> players;

		@JsonProperty("FORMATION")
		String formation;

		public UpdateTeam() {
		}

		public UpdateTeam(List<KikMGPlayer> players, List<KikMGPlayer> substitute, String tactic) {
			// Both lists must be non-null; the capacity is preset to their combined size.
			this.players = new ArrayList<KikMGUpdateProTeamWrapper.PlayerPosition>(players.size() + substitute.size());
			formation = tactic;
			int i = 1;
			for (KikMGPlayer pl : players) {
				this.players.add(new PlayerPosition(pl, i++));
			}
			// Sorts the caller's substitute list in place. Collections.sort is stable, so
			// substitutes sharing a position keep their relative order. Example: 11 starters take
			// numbers 1 to 11; substitutes with positions 4, 1, 2 are reordered to 1, 2, 4 and
			// numbered 12, 13, 14.
			Collections.sort(substitute, new SubComparator());
			for (KikMGPlayer pl : substitute) {
				this.players.add(new PlayerPosition(pl, i++));
			}
		}

		public List<PlayerPosition> getPlayers() {
			return players;
		}

		public String getFormation() {
			return formation;
		}

		public void setPlayers(List<PlayerPosition> players) {
			this.players = players;
		}

		public void setFormation(String formation) {
			this.formation = formation;
		}

		private class SubComparator implements Comparator<KikMGPlayer> {

			@Override
			public int compare(KikMGPlayer lhs, KikMGPlayer rhs) {
				// Orders ascending by position, e.g. goalkeeper (1) before striker (4).
				return lhs.getPosition() - rhs.getPosition();
			}
		}
	}

	public static class PlayerPosition {

		@JsonProperty("-nr")
		String number;

		@JsonProperty("#text")
		String id;

		public PlayerPosition() {
		}

		public PlayerPosition(KikMGPlayer pl, int nr) {
			// Stores the number as text, e.g. 12 becomes "12".
			this.number = Integer.toString(nr);
			this.id = pl.getId();
		}

		public String getNumber() {
			return number;
		}

		public String getId() {
			return id;
		}

		public void setNumber(String number) {
			this.number = number;
		}

		public void setId(String id) {
			this.id = id;
		}

	}
}
