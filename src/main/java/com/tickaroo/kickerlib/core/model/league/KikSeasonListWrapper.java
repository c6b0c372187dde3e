/*
 * Holds a list of KikSeason objects behind a plain getter and setter; the list is null until set.
 */
package com.tickaroo.kickerlib.core.model.league;

import java.util.List;

public class KikSeasonListWrapper {

    private List<KikSeason> seasons;

    public List<KikSeason> getSeasons() {
        return seasons;
    }

    public void setSeasons(List<KikSeason> seasons) {
        this.seasons = seasons;
    }
}
