package com.tickaroo.kickerlib.tippspiel.tipOverlay;

/**
 * Implemented by the activity that hosts the tip overlay pages.
 */
public interface TipOverlayClickCallbacks {

    void onContinueClicked();

    void onMoreInfosClicked(String gameId);

    void onFinishDialog();
}
