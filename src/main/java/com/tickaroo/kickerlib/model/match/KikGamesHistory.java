/*
 * Holds head-to-head totals as ints: a game count plus home, guest and tie counts. It implements
 * three item interfaces, so one object can serve as a comparison, game-info or tip-match item.
 */
package com.tickaroo.kickerlib.model.match;

import com.tickaroo.kickerlib.model.gamedetails.KikGameDetailsComparisonItem;
import com.tickaroo.kickerlib.model.gamedetails.KikGameInfoItem;
import com.tickaroo.kickerlib.model.tipp.match.KikTipMatchItem;

public class KikGamesHistory implements KikGameDetailsComparisonItem, KikGameInfoItem, KikTipMatchItem {
    int gameCount;
    int home;
    int guest;
    int tie;


    public int getGameCount() {
        return gameCount;
    }

    public int getHome() {
        return home;
    }

    public int getGuest() {
        return guest;
    }

    public int getTie() {
        return tie;
    }
}
