package com.tickaroo.kickerlib.tablecalculator.groupdetails;

import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.tablecalculator.model.ParcelableMatch;

import java.util.ArrayList;

/**
 * Implemented by the activity hosting the match list of a group: told about tips entered there.
 */
public interface TipUpdatedListener {

    void onTipUpdated(KikMatch match, KikTipTip tip);

    void onMatchesUpdated(ArrayList<ParcelableMatch> updatedMatches);
}
