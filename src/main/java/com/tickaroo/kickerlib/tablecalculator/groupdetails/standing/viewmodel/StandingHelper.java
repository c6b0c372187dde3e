package com.tickaroo.kickerlib.tablecalculator.groupdetails.standing.viewmodel;

import com.tickaroo.kickerlib.core.model.league.KikTableEntry;
import com.tickaroo.kickerlib.tablecalculator.model.Standing;
import com.tickaroo.kickerlib.tablecalculator.model.TableConfiguration;
import com.tickaroo.kickerlib.tablecalculator.model.Team;

/**
 * Converts a stored standing of the table calculator model into a table row. The row starts with
 * no results, so that the calculator can add the results and tips of the group's matches.
 */
public class StandingHelper {

    public static KikTableEntry standingToTableEntry(TableConfiguration config, Standing standing) {
        KikTableEntry entry = new KikTableEntry();
        entry.setId(standing.getTeamId());
        entry.setLeagueId("107"); // the calculator's tournament, as its screens load it; the table row reads it
        entry.setRank(String.valueOf(standing.getRank()));
        entry.setGames("0");
        entry.setGoalsFor("0");
        entry.setGoalsAgainst("0");
        entry.setPoints("0");
        entry.setWins("0");
        entry.setDraws("0");
        entry.setLost("0");
        if (config.getTeams() != null) {
            for (Team team : config.getTeams()) {
                if (team.getId().equals(standing.getTeamId())) {
                    entry.setShortName(team.getShortName() != null ? team.getShortName() : team.getLongName());
                    entry.setIconSmall(team.getIconBig());
                    entry.setIconBig(team.getIconBig());
                }
            }
        }
        return entry;
    }
}
