package com.tickaroo.kickerlib.settings;

import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * The settings screen that {@link KikSettingsPresenter} hands the rows to.
 */
public interface KikSettingsView extends TikMvpView<KikSettingsSnapshot> {

    void setSettings(KikSettingsSnapshot settings);
}
