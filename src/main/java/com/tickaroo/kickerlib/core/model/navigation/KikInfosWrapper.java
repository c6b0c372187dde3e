/*
 * Wraps a list of KikInfo title/value pairs and looks values up by title; getPrimeColorResId
 * passes whatever is stored under "PrimeColor" to KikColorUtils.
 */
package com.tickaroo.kickerlib.core.model.navigation;

import com.tickaroo.kickerlib.utils.KikColorUtils;

import java.util.List;

public class KikInfosWrapper {

    private List<KikInfo> info;

    public List<KikInfo> getInfo() {
        return info;
    }

    public int getPrimeColorResId() {
        return KikColorUtils.getColorResIdFromString(getValueForKey("PrimeColor"));
    }

    /**
     * Linear scan that returns the first match, so a duplicate title later in the list is never
     * returned; yields null when no title matches, and info must be set before calling.
     */
    public String getValueForKey(String key) {
        for (KikInfo kikInfo : info) {
            if (kikInfo.getTitle().equals(key)) {
                return kikInfo.getInfo();
            }
        }
        return null;
    }

    public void setInfo(List<KikInfo> info) {
        this.info = info;
    }
}
