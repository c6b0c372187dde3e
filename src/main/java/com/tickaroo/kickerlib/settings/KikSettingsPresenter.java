/*
 * Fills the settings screen: the constructor injects settingsManager through the injector's object
 * graph, and loadSettings passes the manager's categorized snapshot to the view and then shows the
 * content.
 */
package com.tickaroo.kickerlib.settings;

import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.mvp.presenter.TikPresenter;

import javax.inject.Inject;

/**
 * Reads the settings rows from the app's {@link KikSettingsManager} and shows them.
 */
public class KikSettingsPresenter extends TikPresenter<KikSettingsView, KikSettingsSnapshot> {

    @Inject
    protected KikSettingsManager settingsManager;

    public KikSettingsPresenter(Injector injector, KikSettingsView view) {
        super(view);
        injector.getObjectGraph().inject(this);
    }

    public void loadSettings() {
        // With no view attached the call is skipped, so a view that attaches later needs another
        // call to get its rows.
        if (isViewAttached()) {
            getView().setSettings(settingsManager.getCategorizedSnapshots());
            getView().showContent();
        }
    }
}
