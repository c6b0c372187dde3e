package com.tickaroo.kickerlib.gamedetails.lineup.single;

import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * Shows the line-up of a match as a list.
 */
public interface KikGameSingleLineupView extends TikMvpView<KikMatchWrapper> {
}
