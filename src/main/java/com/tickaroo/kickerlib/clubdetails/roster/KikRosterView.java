package com.tickaroo.kickerlib.clubdetails.roster;

import com.tickaroo.kickerlib.core.model.team.KikTeamWrapper;
import com.tickaroo.kickerlib.model.person.KikSquadItem;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.util.List;

/**
 * Shows a team's roster: photo, coach and captain, then the players by squad position.
 */
public interface KikRosterView extends TikMvpView<KikTeamWrapper> {
    void setPlayers(List<KikSquadItem> squadItemList);
}
