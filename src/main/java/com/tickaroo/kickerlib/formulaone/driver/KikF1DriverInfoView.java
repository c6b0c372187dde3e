package com.tickaroo.kickerlib.formulaone.driver;

import com.tickaroo.kickerlib.core.model.formulaone.KikF1DriverWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * Shows the profile of a formula one driver.
 */
public interface KikF1DriverInfoView extends TikMvpView<KikF1DriverWrapper> {
}
