/*
 * Holds a list of game days, returned as is by getGameDays.
 */
package com.tickaroo.kickerlib.model.gameday;

import java.util.List;

public class KikGameDayListWrapper {

    List<KikGameDay> gameDays;

    public List<KikGameDay> getGameDays() {
        return gameDays;
    }


}
