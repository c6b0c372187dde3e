package com.tickaroo.kickerlib.core.model.tippspiel.ui;

import com.tickaroo.kickerlib.model.tipp.ui.KikTipProfileItem;

/**
 * The name of a tip group as a headline.
 */
public class KikTipGroupHeadline implements KikTipProfileItem {

    private String groupName;

    public KikTipGroupHeadline(String groupName) {
        this.groupName = groupName;
    }

    public String getGroupName() {
        return groupName;
    }
}
