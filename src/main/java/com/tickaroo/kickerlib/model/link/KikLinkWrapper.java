/*
 * Groups link targets by kind (teams, leagues, sport, coaches, players and matches), each held in
 * its own wrapper object. Some getters return the wrapper itself. Others reach into the wrapper
 * and return the inner list or object, and they give null when that wrapper is absent rather than
 * throwing.
 */
package com.tickaroo.kickerlib.model.link;

import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.league.KikLeagueListWrapper;
import com.tickaroo.kickerlib.model.match.KikMatchListWrapper;
import com.tickaroo.kickerlib.model.person.KikCoach;
import com.tickaroo.kickerlib.model.person.KikCoachWrapper;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.model.person.KikPlayerListWrapper;
import com.tickaroo.kickerlib.model.sport.KikSport;
import com.tickaroo.kickerlib.model.sport.KikSportWrapper;
import com.tickaroo.kickerlib.model.team.KikTeam;
import com.tickaroo.kickerlib.model.team.KikTeamListWrapper;

import java.util.List;

public class KikLinkWrapper {
    KikTeamListWrapper teams;
    KikLeagueListWrapper leagues;
    KikSportWrapper sports;
    KikCoachWrapper coaches;
    KikPlayerListWrapper players;
    KikMatchListWrapper matches;

    public KikTeamListWrapper getTeams() {
        return teams;
    }

    /**
     * Unwraps to the team list, or returns null when no teams wrapper is present, so callers must
     * check for null and not just for an empty list.
     */
    public List<KikTeam> getTeamList() {
        return teams != null ? teams.getTeams() : null;
    }

    public List<KikLeague> getLeagues() {
        return leagues != null ? leagues.getLeagues() : null;
    }

    public KikSport getSport() {
        return sports != null ? sports.getSport() : null;
    }

    public KikSportWrapper getSports() {
        return sports;
    }

    /**
     * Delegates to the coach wrapper's getCoach, which returns a list here.
     */
    public List<KikCoach> getCoaches() {
        return coaches != null ? coaches.getCoach() : null;
    }

    public List<KikPlayer> getPlayers() {
        return players != null ? players.getPlayers() : null;
    }

    public KikMatchListWrapper getMatches() {
        return matches;
    }
}
