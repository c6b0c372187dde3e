package com.tickaroo.kickerlib.core.model.gamedetails;

import com.tickaroo.kickerlib.model.gamedetails.KikGameInfoItem;

/**
 * The result row on top of a match info, e.g. the sets of a match that counts periods.
 */
public class KikGameInfoResult implements KikGameInfoItem {

    private final String gameResult;

    public KikGameInfoResult(String gameResult) {
        this.gameResult = gameResult;
    }

    public String getGameResult() {
        return gameResult;
    }
}
