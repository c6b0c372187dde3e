/*
 * Holds a list of tips with plain get and set access.
 */
package com.tickaroo.kickerlib.core.model.tippspiel;

import com.tickaroo.kickerlib.model.tipp.KikTipTip;

import java.util.List;

public class KikTipMatchesList {

    List<KikTipTip> tips;

    public List<KikTipTip> getTips() {
        return tips;
    }

    public void setTips(List<KikTipTip> tips) {
        this.tips = tips;
    }
}
