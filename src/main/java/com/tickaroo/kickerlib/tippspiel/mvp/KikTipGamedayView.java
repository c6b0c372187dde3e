package com.tickaroo.kickerlib.tippspiel.mvp;

import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.tipp.KikTipTip;

import java.util.List;
import java.util.Map;

/**
 * Shows the tips of the matches of a game day.
 */
public interface KikTipGamedayView extends KikTipBaseView {

    void showGamedayTipLoading(List<KikMatch> matches);

    void showGamedayTipLoadingError(Throwable e, List<KikMatch> matches);

    /**
     * @param tips the tips keyed by match id
     */
    void setGamedayTips(List<KikMatch> matches, Map<String, KikTipTip> tips);

    void hideGamedayTipLoading(List<KikMatch> matches);
}
