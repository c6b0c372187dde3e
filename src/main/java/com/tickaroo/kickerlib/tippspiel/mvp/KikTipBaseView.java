package com.tickaroo.kickerlib.tippspiel.mvp;

import com.tickaroo.kickerlib.model.tipp.KikTipTip;

/**
 * A view that shows tips and can be asked to show the login.
 */
public interface KikTipBaseView {

    void updateTip(KikTipTip tip);

    void showTipLogin();
}
