package com.tickaroo.kickerlib.core.model.livecenter;

import com.tickaroo.kickerlib.core.interfaces.KikLiveCenterItem;
import com.tickaroo.kickerlib.model.common.KikMappable;
import com.tickaroo.kickerlib.model.match.KikMatch;

/**
 * A live center row for a match, found in the list by the match's id.
 */
public class KikLiveCenterMatchObject implements KikLiveCenterItem, KikMappable<String> {

    private final KikMatch match;

    public KikLiveCenterMatchObject(KikMatch match) {
        this.match = match;
    }

    public KikMatch getMatch() {
        return match;
    }

    @Override
    public String getMapKey() {
        return match.getId();
    }
}
