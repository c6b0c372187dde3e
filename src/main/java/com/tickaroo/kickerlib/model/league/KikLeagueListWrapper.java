/*
 * A Serializable holder for a country group string and the list of leagues in it. getLeagueCount
 * returns 0 when the list is null instead of throwing, so callers can count before any list is
 * set.
 */
package com.tickaroo.kickerlib.model.league;

import java.io.Serializable;
import java.util.List;

public class KikLeagueListWrapper implements Serializable {

    String groupCountry;
    List<KikLeague> leagues;


    public String getGroupCountry() {
        return groupCountry;
    }

    public List<KikLeague> getLeagues() {
        return leagues;
    }

    public void setLeagues(List<KikLeague> leagues) {
        this.leagues = leagues;
    }

    public int getLeagueCount() {
        if (leagues != null) {
            return leagues.size();
        } else {
            return 0;
        }
    }


}
