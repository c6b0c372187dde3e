/*
 * Callbacks for one match's tip, each naming the match, so a view showing several matches can tell
 * them apart.
 */
package com.tickaroo.kickerlib.tippspiel.mvp;

import com.tickaroo.kickerlib.model.tipp.KikTipTip;

/**
 * Shows the tip of a single match.
 */
public interface KikTipGameView extends KikTipBaseView {

    void showTipLoading(String matchId);

    void showTipLoadingError(Throwable e, String matchId);

    void setTip(String matchId, KikTipTip tip);

    void hideTipLoading(String matchId);
}
