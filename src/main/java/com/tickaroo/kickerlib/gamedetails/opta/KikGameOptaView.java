package com.tickaroo.kickerlib.gamedetails.opta;

import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * Shows the statistics (opta values) of a match.
 */
public interface KikGameOptaView extends TikMvpView<KikMatchWrapper> {
}
