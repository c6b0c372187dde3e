/*
 * Shows a team's squad list. In onCreate, injectArguments fills the three ids from the builder
 * arguments, and loadData asks KikRosterPresenter for the roster with them. The resulting list
 * arrives through setPlayers, which replaces the adapter's items. Taps on a player, the coach or
 * the team photo open the matching screen through linkService.
 */
package com.tickaroo.kickerlib.clubdetails.roster;

import android.os.Bundle;

import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewAdFragment;
import com.tickaroo.kickerlib.core.model.team.KikTeamWrapper;
import com.tickaroo.kickerlib.model.KikBaseSharedPrefs;
import com.tickaroo.kickerlib.model.person.KikCoach;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.model.person.KikSquadItem;
import com.tickaroo.kickerlib.model.slideshow.KikSlideshow;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class KikRosterFragment extends KikBaseRecyclerViewAdFragment<KikTeamWrapper, KikSquadItem,
        KikRosterView, KikRosterPresenter, KikRosterAdapter> implements KikRosterView, KikRosterAdapter.KikRosterAdapterListener {

    /**
     * These fields are public because KikRosterFragmentBuilder.injectArguments writes them
     * directly.
     */
    public String seasonId;
    public String leagueId;
    public String teamId;

    @Override
    public boolean shouldBeTracked() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws IllegalStateException if the arguments bundle, or any of its three keys, is
        // missing.
        KikRosterFragmentBuilder.injectArguments(this);
    }

    @Override
    protected KikRosterAdapter createAdapter() {
        // This fragment is passed as both the injector and the adapter listener; the team name
        // comes from shared preferences rather than from the arguments.
        return new KikRosterAdapter(this, contentView, this, seasonId,
                KikBaseSharedPrefs.getInstance(getActivity()).getTeamShortname());
    }

    @Override
    protected KikRosterPresenter createPresenter(Bundle savedInstanceState) {
        return new KikRosterPresenter(this, this);
    }

    @Override
    protected void loadData(boolean pullToRefresh) {
        try {
            presenter.loadRosterData(getActivity(), teamId, leagueId, seasonId, pullToRefresh);
        } catch (UnsupportedEncodingException e) {
            showError(e, pullToRefresh);
        }
    }

    @Override
    public void setPlayers(List<KikSquadItem> squadItemList) {
        adapter.setItems(squadItemList);
        // The whole list is swapped, so every row is refreshed.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void setData(KikTeamWrapper kikTeamWrapper) {

    }

    @Override
    public void onPlayerClicked(KikPlayer kikPlayer) {
        // The team and season ids are passed along with the player id.
        getActivity().startActivity(linkService.getPlayerDetailsIntent(getActivity(), kikPlayer.getId(), teamId, seasonId));
    }

    @Override
    public void onCoachClicked(KikCoach kikCoach) {
        getActivity().startActivity(linkService.getCoachDetailsIntent(getActivity(), kikCoach.getId()));
    }

    @Override
    public String getGameId() {
        return null;
    }

    @Override
    public String getLeagueId() {
        return leagueId;
    }

    @Override
    public String getSportId() {
        // Returns null until a league id is set and the league hub is ready.
        if (leagueId != null && leagueHub != null && leagueHub.isReady()) {
            return leagueHub.getLeagueById(leagueId).getSportId();
        }
        return null;
    }

    @Override
    public String getRessortId() {
        return null;
    }

    @Override
    public void onTeamPhotoClicked(KikSlideshow kikSlideshow) {
        startActivity(linkService.getSlideshowWithDataIntent(getActivity(), kikSlideshow));
    }
}
