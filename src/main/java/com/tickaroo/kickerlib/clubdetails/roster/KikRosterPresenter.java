/*
 * Loads a team's roster for a team, league and season and, on success, flattens the team into rows
 * for setPlayers before the inherited success handling runs. The flattening in toSquadItems is
 * static and depends only on the team passed to it.
 */
package com.tickaroo.kickerlib.clubdetails.roster;

import android.content.Context;

import com.hannesdorfmann.httpkit.response.HttpResponse;
import com.tickaroo.kickerlib.clubdetails.roster.model.KikCoachCaptain;
import com.tickaroo.kickerlib.clubdetails.roster.model.KikSquadPosition;
import com.tickaroo.kickerlib.clubdetails.roster.model.KikTeamPhoto;
import com.tickaroo.kickerlib.core.model.team.KikTeamWrapper;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.model.person.KikSquadItem;
import com.tickaroo.kickerlib.model.team.KikTeam;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.string.StringUtils;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Loads a team's roster and turns it into the rows of the {@link KikRosterView}: the team photo,
 * coach and captain, then each squad position as a header above its players, in feed order.
 */
public class KikRosterPresenter extends KikBaseHttpPresenter<KikRosterView, KikTeamWrapper> {

    public KikRosterPresenter(Injector injector, KikRosterView view) {
        super(injector, view);
    }

    public void loadRosterData(Context context, String teamId, String leagueId, String seasonId, boolean pullToRefresh)
            throws UnsupportedEncodingException {
        loadOwn(requests.getTeamRoster(context, teamId, leagueId, seasonId), pullToRefresh);
    }

    @Override
    protected void onHttpSuccess(HttpResponse<KikTeamWrapper> response, boolean pullToRefresh) {
        // Rows are built only with an attached view and a team in the response; the parent handler
        // runs either way.
        if (isViewAttached() && response.getValue() != null && response.getValue().getTeam() != null) {
            getView().setPlayers(toSquadItems(response.getValue().getTeam()));
        }
        super.onHttpSuccess(response, pullToRefresh);
    }

    static List<KikSquadItem> toSquadItems(KikTeam team) {
        List<KikSquadItem> items = new ArrayList<>();
        // The photo row is skipped when the team has no photo URL.
        if (StringUtils.isNotEmpty(team.getTeamPhoto())) {
            items.add(new KikTeamPhoto(team.getTeamPhoto(), team.getLongName(), team.getTeamPhotoWidth(), team.getTeamPhotoHeight()));
        }
        // The coach and captain row appears when at least one of the two exists.
        if (team.getCoach() != null || team.getCaptain() != null) {
            items.add(new KikCoachCaptain(team.getCoach(), team.getCaptain()));
        }
        if (team.getPlayers() != null) {
            // Holds the last position a header was added for; a header is added only when a
            // player's non-empty position differs from it. Example: positions A, A, B, A give
            // headers before the first, third and fourth player, so unsorted input repeats a
            // header. A player with an empty position joins the current section without a header.
            String position = null;
            for (KikPlayer player : team.getPlayers()) {
                String playerPosition = player.getSquadPosition();
                if (StringUtils.isNotEmpty(playerPosition) && !playerPosition.equals(position)) {
                    items.add(new KikSquadPosition(playerPosition));
                    position = playerPosition;
                }
                items.add(player);
            }
        }
        // A team without photo, coach, captain or players gives an empty list.
        return items;
    }
}
