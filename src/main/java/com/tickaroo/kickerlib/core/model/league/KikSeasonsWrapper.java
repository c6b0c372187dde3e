/*
 * Adds one level of nesting around KikSeasonListWrapper; getSeasons unwraps the inner list and
 * returns null when the inner wrapper is unset.
 */
package com.tickaroo.kickerlib.core.model.league;

import java.util.List;

public class KikSeasonsWrapper {

    KikSeasonListWrapper seasons;

    public List<KikSeason> getSeasons() {
        return seasons == null ? null : seasons.getSeasons();
    }

    public void setSeasons(KikSeasonListWrapper seasons) {
        this.seasons = seasons;
    }
}
