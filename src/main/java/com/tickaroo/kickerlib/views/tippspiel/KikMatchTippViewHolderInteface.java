package com.tickaroo.kickerlib.views.tippspiel;

import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.kickerlib.views.match.KikMatchTippView;

/**
 * A row holding a match tip view, as the swipe listener that changes tips by swiping sees it.
 */
public interface KikMatchTippViewHolderInteface {

	KikMatchTippView getTippView();

	void setTipp(KikTipTip tipTip);
}
