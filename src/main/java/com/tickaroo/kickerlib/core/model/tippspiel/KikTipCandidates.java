/*
 * Holds a list of tip applications that can only be read through its getter, since the field has
 * no setter.
 */
package com.tickaroo.kickerlib.core.model.tippspiel;

import com.tickaroo.kickerlib.model.tipp.KikTipApplication;

import java.util.List;

public class KikTipCandidates {

    List<KikTipApplication> application;

    public List<KikTipApplication> getApplication() {
        return application;
    }

}
