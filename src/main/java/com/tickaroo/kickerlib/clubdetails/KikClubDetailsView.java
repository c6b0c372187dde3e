package com.tickaroo.kickerlib.clubdetails;

import com.tickaroo.kickerlib.core.model.team.KikTeamWrapper;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

/**
 * The club screen: the club head and its tabs, with the switch for the club's push messages.
 */
public interface KikClubDetailsView extends TikMvpView<KikTeamWrapper> {

    /**
     * Whether push messages of the team are on.
     */
    void setPushEnabled(String teamId, boolean enabled);

    /**
     * Switching the push messages on (activated) or off failed.
     */
    void showPushFailed(boolean activated);

    /**
     * The push messages were switched on (activated) or off.
     */
    void showPushActivated(boolean activated);
}
