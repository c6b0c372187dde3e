package com.tickaroo.kickerlib.tippspiel.adapter;

import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;

import java.util.List;

/**
 * Called by {@link KikTipAdapterDelegate} to load the tips of the matches switched into tip mode
 * and to save a tip the user entered.
 */
public interface KikTipListener {

    /**
     * @param from the lowest adapter position of the changed range
     * @param to the highest adapter position of the changed range
     */
    void loadTips(List<KikMatch> matches, int from, int to);

    void saveTip(KikTipTip tip);
}
