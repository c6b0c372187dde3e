/*
 * One match of a drawing round, with its home and guest KikDrawingTeam, a numeric id and round id,
 * and string league, season and sport ids. Its natural order puts later rounds and higher ids
 * first.
 */
package com.tickaroo.kickerlib.core.model.drawing;

public class KikDrawingMatch implements Comparable<KikDrawingMatch> {

    private KikDrawingTeam guestTeam;
    private KikDrawingTeam homeTeam;
    /**
     * These are ints, so an unset id or roundId reads 0 and sorts after every positive value.
     */
    private int id;
    private String leagueId;
    private int roundId;
    private String roundName;
    private String seasonId;
    private String sportId;


    public KikDrawingTeam getGuestTeam() {
        return guestTeam;
    }

    public KikDrawingTeam getHomeTeam() {
        return homeTeam;
    }

    public int getId() {
        return id;
    }

    public String getLeagueId() {
        return leagueId;
    }

    public int getRoundId() {
        return roundId;
    }

    public String getRoundName() {
        return roundName;
    }

    public String getSeasonId() {
        return seasonId;
    }

    public String getSportId() {
        return sportId;
    }

    /**
     * Descending by roundId, then descending by id; for example (round 2, id 5), (round 3, id 1),
     * (round 2, id 9) sort to (3,1), (2,9), (2,5). Only an equal roundId and an equal id give 0.
     */
    @Override
    public int compareTo(KikDrawingMatch other) {

        if (roundId > other.roundId) return -1;
        if (roundId < other.roundId) return 1;
        if (id > other.id) return -1;
        if (id < other.id) return 1;
        else return 0;
    }

    public void setGuestTeam(KikDrawingTeam guestTeam) {
        this.guestTeam = guestTeam;
    }

    public void setHomeTeam(KikDrawingTeam homeTeam) {
        this.homeTeam = homeTeam;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLeagueId(String leagueId) {
        this.leagueId = leagueId;
    }

    public void setRoundId(int roundId) {
        this.roundId = roundId;
    }

    public void setRoundName(String roundName) {
        this.roundName = roundName;
    }

    public void setSeasonId(String seasonId) {
        this.seasonId = seasonId;
    }

    public void setSportId(String sportId) {
        this.sportId = sportId;
    }
}
