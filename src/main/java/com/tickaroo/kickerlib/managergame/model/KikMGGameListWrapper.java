/*
 * Response wrapper whose Result carries the list of games beside the status fields. getGames
 * returns null when result is absent instead of throwing.
 */
package com.tickaroo.kickerlib.managergame.model;

import com.tickaroo.kickerlib.managergame.KikMGResultStatus;
import com.tickaroo.kickerlib.managergame.common.KikMGBaseWrapper;

import java.util.List;

public class KikMGGameListWrapper implements KikMGBaseWrapper<KikMGGameListWrapper.Result> {

    Result result;

    public static class Result extends KikMGResultStatus {

        List<KikMGGame> games;

        public List<KikMGGame> getGames() {
            return games;
        }

    }

    @Override
    public Result getResult() {
        return result;
    }

    public List<KikMGGame> getGames() {
        return result == null ? null : result.getGames();
    }

}
