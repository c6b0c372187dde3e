package com.tickaroo.kickerlib.managergame.common;

import com.tickaroo.kickerlib.managergame.KikMGResultStatus;

/**
 * Envelope of a manager game response: its result carries the status and the data.
 *
 * @param <R> the result type
 */
public interface KikMGBaseWrapper<R extends KikMGResultStatus> {

    R getResult();
}
