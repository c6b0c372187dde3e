/*
 * Loads a module's tips through the shared load of KikTipBasePresenter and gives every view
 * callback the module id and the caller's match list.
 */
package com.tickaroo.kickerlib.tippspiel.mvp;

import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.List;
import java.util.Map;

/**
 * Loads and saves the tips of the matches of a news module for a {@link KikTipModuleView}.
 */
public class KikTipModulePresenter extends KikTipBasePresenter<KikTipModuleView> {

    public KikTipModulePresenter(Injector injector) {
        super(injector);
    }

    public void loadTipsForModule(final String moduleId, final List<KikMatch> matches) {
        // The request carries only the module id; the match list is never sent and only reaches
        // the view.
        load(tipEngine.loadTipsForModule(moduleId), new Loading() {
            @Override public void show() {
                view.showModuleTipLoading(moduleId, matches);
            }

            @Override public void hide() {
                view.hideModuleTipLoading(moduleId, matches);
            }

            @Override public void showError(Throwable e) {
                view.showModuleTipLoadingError(e, moduleId, matches);
            }

            @Override public void setTips(Map<String, KikTipTip> tips) {
                // Any match in the list without a tip from the server has no entry in the map.
                view.setModuleTips(moduleId, matches, tips);
            }
        });
    }
}
