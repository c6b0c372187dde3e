/*
 * Outer layer of the season nesting: its seasons field holds a KikHistorySeasonListWrapper, whose
 * seasons field holds the actual list.
 */
package com.tickaroo.kickerlib.core.model.history;

public class KikHistorySeasonsWrapper {

    private KikHistorySeasonListWrapper seasons;

    public KikHistorySeasonListWrapper getSeasons() {
        return seasons;
    }

    public void setSeasons(KikHistorySeasonListWrapper seasons) {
        this.seasons = seasons;
    }
}
