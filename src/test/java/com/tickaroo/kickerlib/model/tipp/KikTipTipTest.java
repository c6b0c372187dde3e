/*
 * Checks that a reset copies the original tip rather than sharing it: after a reset, incrementing
 * the current tip and resetting again must bring back home result 1.
 */
package com.tickaroo.kickerlib.model.tipp;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class KikTipTipTest {

    @Test
    public void aTipChangedAfterAResetLeavesTheOriginal() {
        KikTipResultTip original = new KikTipResultTip();
        original.setHomeResult(1);
        original.setAwayResult(0);
        KikTipTip tip = new KikTipTip();
        tip.setOriginalTip(original);

        tip.resetToOriginalTip();
        // If getTip returned the original object itself, this increment would turn its 1 into 2
        // and the assertion would fail.
        tip.getTip().incrementHomeResult();
        tip.resetToOriginalTip();

        assertEquals(Integer.valueOf(1), tip.getTip().getHomeResult());
    }
}
