package com.tickaroo.kickerlib.clubdetails.info;

import com.tickaroo.kickerlib.core.model.team.KikTeamWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * Shows the information on a club (stadium, founding, members, coach).
 */
public interface KikTeamInfoView extends TikMvpView<KikTeamWrapper> {

    /**
     * The club has no information to show.
     */
    void showEmptyView();
}
