package com.tickaroo.kickerlib.tippspiel.engine;

import com.tickaroo.kickerlib.model.tipp.KikTipTip;

import java.util.List;

/**
 * Thrown by {@link KikTipSync#runSync()} when tips could not be saved on the server.
 */
public class KikTipSyncException extends Exception {

    private final List<KikTipTip> failedTips;

    public KikTipSyncException(List<KikTipTip> failedTips, Throwable cause) {
        super(failedTips.size() + " tips could not be saved", cause);
        this.failedTips = failedTips;
    }

    public List<KikTipTip> getFailedTips() {
        return failedTips;
    }
}
