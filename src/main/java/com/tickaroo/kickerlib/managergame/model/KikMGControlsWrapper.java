/*
 * Response wrapper whose nested Result adds controls to the status fields of KikMGResultStatus.
 * The convenience getters return null, or -1 for status, when result is absent, so callers need no
 * null check of their own.
 */
package com.tickaroo.kickerlib.managergame.model;

import com.tickaroo.kickerlib.managergame.KikMGResultStatus;
import com.tickaroo.kickerlib.managergame.common.KikMGBaseWrapper;

public class KikMGControlsWrapper implements KikMGBaseWrapper<KikMGControlsWrapper.Result> {

    Result result;

    public static class Result extends KikMGResultStatus {
        KikMGControls controls;

        public KikMGControls getControls() {
            return controls;
        }
    }

    @Override
    public Result getResult() {
        return result;
    }

    public KikMGControls getControls() {
        return result == null ? null : result.getControls();
    }

    public int getStatus() {
        return result == null ? -1 : result.getStatus();
    }

    public String getMessage() {
        return result == null ? null : result.getMessage();
    }
}
