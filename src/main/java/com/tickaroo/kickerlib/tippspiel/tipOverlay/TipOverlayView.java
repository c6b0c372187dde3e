package com.tickaroo.kickerlib.tippspiel.tipOverlay;

import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.kickerlib.tippspiel.mvp.KikTipBaseView;

/**
 * A page of the tip overlay: shows one match with its tip.
 */
public interface TipOverlayView extends KikTipBaseView {

    void showLoading(boolean pullToRefresh);

    void showContent();

    void showError(Exception e, boolean pullToRefresh);

    void setData(KikMatchWrapper matchWrapper);
}
