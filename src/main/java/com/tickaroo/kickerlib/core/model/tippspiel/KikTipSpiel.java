/*
 * Turns two integer flags into booleans: only the value 1 gives true, and 0 or any other value
 * gives false.
 */
package com.tickaroo.kickerlib.core.model.tippspiel;

public class KikTipSpiel {

    int enable;
    int linkToApp;

    public boolean isEnabled() {
        return enable == 1;
    }

    public boolean isLinkToAppEnabled() {
        return linkToApp == 1;
    }

}
