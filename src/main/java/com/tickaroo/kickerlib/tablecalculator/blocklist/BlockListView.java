package com.tickaroo.kickerlib.tablecalculator.blocklist;

import com.tickaroo.kickerlib.tablecalculator.http.TableBaseView;
import com.tickaroo.kickerlib.tablecalculator.model.Link;

/**
 * The table calculator's overview: the blocks (groups, knock-out rounds) of the tournament.
 */
public interface BlockListView extends TableBaseView {

    /**
     * The configuration was shared; the winner is the tipped champion.
     */
    void onShareLinkLoaded(String winnerTeamName, String winnerTeamLogo, Link link);

    void onShareFailed();
}
