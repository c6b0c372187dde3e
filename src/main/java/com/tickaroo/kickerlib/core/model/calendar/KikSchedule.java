/*
 * Holds the players and the matches of one schedule as plain lists. Nothing is set on
 * construction, so both getters return null until their setters run.
 */
package com.tickaroo.kickerlib.core.model.calendar;

import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.person.KikPlayer;

import java.util.List;

public class KikSchedule {

    private List<KikPlayer> players;
    private List<KikMatch> matches;

    public List<KikPlayer> getPlayers() {
        return players;
    }

    public List<KikMatch> getMatches() {
        return matches;
    }

    public void setPlayers(List<KikPlayer> players) {
        this.players = players;
    }

    public void setMatches(List<KikMatch> matches) {
        this.matches = matches;
    }
}
