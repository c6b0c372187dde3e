package com.tickaroo.kickerlib.gamedetails.comparison;

import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * Shows the comparison of the two teams of a match (statistics of the match info).
 */
public interface KikGameDetailsComparisonView extends TikMvpView<KikMatchWrapper> {
}
