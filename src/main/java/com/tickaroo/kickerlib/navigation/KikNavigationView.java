package com.tickaroo.kickerlib.navigation;

import com.tickaroo.kickerlib.core.model.navigation.KikNavigationWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * The view that {@link KikNavigationPresenter} fills with the navigation data.
 */
public interface KikNavigationView extends TikMvpView<KikNavigationWrapper> {
}
