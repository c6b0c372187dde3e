package com.tickaroo.kickerlib.tippspiel.tipOverlay;

import com.tickaroo.kickerlib.model.tipp.KikTipResultTip;

/**
 * Posted by the tip overlay in EM mode: the score entered for a match of the table calculator.
 */
public class KikTipEMTipUpdated {

    private final KikTipResultTip baseTip;
    private final String matchId;

    public KikTipEMTipUpdated(KikTipResultTip baseTip, String matchId) {
        this.baseTip = baseTip;
        this.matchId = matchId;
    }

    public KikTipResultTip getBaseTip() {
        return baseTip;
    }

    public String getMatchId() {
        return matchId;
    }
}
