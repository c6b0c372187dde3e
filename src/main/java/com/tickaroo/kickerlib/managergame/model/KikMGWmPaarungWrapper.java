/*
 * Wraps a response whose result carries the home and guest sides next to the status fields
 * inherited from KikMGResultStatus. The convenience getters read through result and return null,
 * or -1 for the status, when no result is present. A missing result therefore shows up as status
 * -1 rather than as an exception.
 */
package com.tickaroo.kickerlib.managergame.model;

import com.tickaroo.kickerlib.managergame.KikMGResultStatus;
import com.tickaroo.kickerlib.managergame.common.KikMGBaseWrapper;

public class KikMGWmPaarungWrapper implements KikMGBaseWrapper<KikMGWmPaarungWrapper.Result> {

    Result result;

    @Override
    public Result getResult() {
        return result;
    }

    public KikMGWmPaarung getHome() {
        return result == null ? null : result.getHome();
    }

    public KikMGWmPaarung getGuest() {
        return result == null ? null : result.getGuest();
    }

    public int getStatus() {
        // -1 stands for an absent result, so it is distinct from any status the result itself
        // reports.
        return result == null ? -1 : result.getStatus();
    }

    public String getMessage() {
        return result == null ? null : result.getMessage();
    }

    public static class Result extends KikMGResultStatus {

        KikMGWmPaarung home;

        KikMGWmPaarung guest;

        /**
         * Either side stays null unless the result was filled with it.
         */
        public KikMGWmPaarung getHome() {
            return home;
        }

        public KikMGWmPaarung getGuest() {
            return guest;
        }
    }
}
