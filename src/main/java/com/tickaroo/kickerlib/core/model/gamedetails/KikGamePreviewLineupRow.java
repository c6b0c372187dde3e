package com.tickaroo.kickerlib.core.model.gamedetails;

import com.tickaroo.kickerlib.model.match.KikGamePreviewItem;

/**
 * A row of the expected line-ups: a home player beside an away player; either may be null.
 */
public class KikGamePreviewLineupRow implements KikGamePreviewItem {

    private final KikGamePreviewPlayer player1;
    private final KikGamePreviewPlayer player2;

    public KikGamePreviewLineupRow(KikGamePreviewPlayer player1, KikGamePreviewPlayer player2) {
        this.player1 = player1;
        this.player2 = player2;
    }

    public KikGamePreviewPlayer getPlayer1() {
        return player1;
    }

    public KikGamePreviewPlayer getPlayer2() {
        return player2;
    }
}
