package com.tickaroo.kickerlib.gamedetails.history;

import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * Shows the past matches of the two teams of a match.
 */
public interface KikGameDetailsHistoryView extends TikMvpView<KikMatchWrapper> {
}
