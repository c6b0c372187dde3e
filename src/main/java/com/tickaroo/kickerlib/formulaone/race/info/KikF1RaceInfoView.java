package com.tickaroo.kickerlib.formulaone.race.info;

import com.tickaroo.kickerlib.core.model.formulaone.KikF1RaceInfo;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * Shows the information on a formula one race (track, times).
 */
public interface KikF1RaceInfoView extends TikMvpView<KikF1RaceInfo> {
}
