/*
 * Holds the list of KikHistorySeason entries; KikHistorySeasonsWrapper nests it one level deeper
 * under its own seasons field.
 */
package com.tickaroo.kickerlib.core.model.history;

import java.util.List;

public class KikHistorySeasonListWrapper {

    private List<KikHistorySeason> seasons;

    public List<KikHistorySeason> getSeasons() {
        return seasons;
    }

    public void setSeasons(List<KikHistorySeason> seasons) {
        this.seasons = seasons;
    }
}
