/*
 * Stores a player's statistics as eight strings, four counters plus a Double-suffixed variant of
 * each, with one plain getter and setter per field. Values are kept exactly as given and never
 * parsed as numbers. Callers that need arithmetic must convert them and handle non-numeric text
 * themselves.
 */
package com.tickaroo.kickerlib.core.model.tennis;

public class KikTennisStatistics {

	/**
	 * Each of these four fields has a Double-suffixed counterpart below, and no code here links,
	 * sums or compares the two groups.
	 */
	private String tournamentsWon;
	private String matches;
	private String won;
	private String lost;
	private String tournamentsWonDouble;
	private String matchesDouble;
	private String wonDouble;
	private String lostDouble;

	public String getTournamentsWon() {
		return tournamentsWon;
	}

	public String getMatches() {
		return matches;
	}

	public String getWon() {
		return won;
	}

	public String getLost() {
		return lost;
	}

	public String getTournamentsWonDouble() {
		return tournamentsWonDouble;
	}

	public String getMatchesDouble() {
		return matchesDouble;
	}

	public String getWonDouble() {
		return wonDouble;
	}

	public String getLostDouble() {
		return lostDouble;
	}

    public void setTournamentsWon(String tournamentsWon) {
        this.tournamentsWon = tournamentsWon;
    }

    public void setMatches(String matches) {
        this.matches = matches;
    }

    public void setWon(String won) {
        this.won = won;
    }

    public void setLost(String lost) {
        this.lost = lost;
    }

    public void setTournamentsWonDouble(String tournamentsWonDouble) {
        this.tournamentsWonDouble = tournamentsWonDouble;
    }

    public void setMatchesDouble(String matchesDouble) {
        this.matchesDouble = matchesDouble;
    }

    public void setWonDouble(String wonDouble) {
        this.wonDouble = wonDouble;
    }

    public void setLostDouble(String lostDouble) {
        this.lostDouble = lostDouble;
    }


}
