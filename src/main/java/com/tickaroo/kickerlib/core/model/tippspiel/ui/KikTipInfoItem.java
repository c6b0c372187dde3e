package com.tickaroo.kickerlib.core.model.tippspiel.ui;

import com.tickaroo.kickerlib.model.tipp.ui.KikTipGroupHomeItem;

/**
 * A key and its value, shown as one info row.
 */
public class KikTipInfoItem implements KikTipGroupHomeItem {

    private String key;
    private String value;

    public KikTipInfoItem(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
