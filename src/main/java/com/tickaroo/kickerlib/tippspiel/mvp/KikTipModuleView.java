package com.tickaroo.kickerlib.tippspiel.mvp;

import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;

import java.util.List;
import java.util.Map;

/**
 * Shows the tips of the matches of a news module.
 */
public interface KikTipModuleView extends KikTipBaseView {

    void showModuleTipLoading(String moduleId, List<KikMatch> matches);

    void showModuleTipLoadingError(Throwable e, String moduleId, List<KikMatch> matches);

    /**
     * @param tips the tips keyed by match id
     */
    void setModuleTips(String moduleId, List<KikMatch> matches, Map<String, KikTipTip> tips);

    void hideModuleTipLoading(String moduleId, List<KikMatch> matches);
}
