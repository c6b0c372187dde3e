package com.tickaroo.kickerlib.tippspiel.event;

import com.tickaroo.kickerlib.model.tipp.KikTipTip;

/**
 * Posted on the event bus when the tip of a match changed (entered by the user, loaded from the
 * server, or reset after a failed sync).
 */
public class KikTipUpdatedEvent {

    private final KikTipTip tip;

    public KikTipUpdatedEvent(KikTipTip tip) {
        this.tip = tip;
    }

    public KikTipTip getTip() {
        return tip;
    }
}
