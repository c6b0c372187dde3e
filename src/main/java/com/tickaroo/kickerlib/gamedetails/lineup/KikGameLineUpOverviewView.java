package com.tickaroo.kickerlib.gamedetails.lineup;

import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * Shows the line-ups of a match on the pitch.
 */
public interface KikGameLineUpOverviewView extends TikMvpView<KikMatchWrapper> {
}
