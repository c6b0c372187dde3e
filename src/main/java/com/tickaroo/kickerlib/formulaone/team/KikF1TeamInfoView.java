package com.tickaroo.kickerlib.formulaone.team;

import com.tickaroo.kickerlib.core.model.formulaone.KikF1TeamWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * Shows the profile of a formula one team.
 */
public interface KikF1TeamInfoView extends TikMvpView<KikF1TeamWrapper> {
}
