package com.tickaroo.kickerlib.formulaone.race.ticker;

import com.tickaroo.kickerlib.core.model.formulaone.KikF1TickerList;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * Shows the live ticker of a session of a formula one race.
 */
public interface KikF1RaceTickerView extends TikMvpView<KikF1TickerList> {
}
