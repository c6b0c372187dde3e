package com.tickaroo.kickerlib.formulaone.race.result;

import com.tickaroo.kickerlib.core.model.formulaone.KikF1RaceResults;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * Shows the result of a session of a formula one race.
 */
public interface KikF1RaceResultView extends TikMvpView<KikF1RaceResults> {
}
