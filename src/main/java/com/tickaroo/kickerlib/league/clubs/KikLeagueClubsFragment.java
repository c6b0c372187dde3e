/*
 * Screen listing the clubs of one league season with ads, built on the ad-aware base fragment.
 * Arguments are injected in onCreate; init reads from a boolean resource whether club rows are
 * clickable and adds a dotted divider between rows. loadData passes league and season to the
 * presenter, setData hands the wrapper straight to the adapter, and as the adapter's listener the
 * fragment opens club details for a tapped team.
 */
package com.tickaroo.kickerlib.league.clubs;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewAdFragment;
import com.tickaroo.kickerlib.core.model.league.KikLeagueWrapper;
import com.tickaroo.kickerlib.core.recyclerview.KikRecyclerViewDividerItemDecoration;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.team.KikTeam;
import com.tickaroo.kickerlib.model.team.KikTeamsItem;

import java.io.UnsupportedEncodingException;

public class KikLeagueClubsFragment
        extends KikBaseRecyclerViewAdFragment<KikLeagueWrapper, KikTeamsItem, KikLeagueClubsView, KikLeagueClubsPresenter, KikLeagueClubsAdapter>
        implements KikLeagueClubsView, KikLeagueClubsAdapter.KikLeagueClubsAdapterListener {

    /**
     * ressortId is optional and stays null when the builder did not set it.
     */
    String leagueId;
    String ressortId;
    String seasonId;

    /**
     * Read once in init and returned to the adapter at each row bind.
     */
    private boolean onTeamClickedEnabled;

    @Override
    public void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        // Fields are filled right after the base onCreate, each time the fragment is created.
        KikLeagueClubsFragmentBuilder.injectArguments(this);
    }

    @Override
    public void init(View rootView, ViewGroup container, Bundle savedInstanceState) {
        super.init(rootView, container, savedInstanceState);

        // A resource flag decides per app build whether team rows can be tapped.
        onTeamClickedEnabled = getResources().getBoolean(R.bool.league_clubs_club_click_enabled);

        contentView.addItemDecoration(new KikRecyclerViewDividerItemDecoration(getActivity().getResources().getDrawable(R.drawable.list_table_item_separator_dotted),
                KikRecyclerViewDividerItemDecoration.Orientation.HORIZONTAL_LIST));
    }

    @Override
    protected KikLeagueClubsAdapter createAdapter() {
        // contentView doubles as the ad container, and the fragment acts as both injector and row
        // listener.
        return new KikLeagueClubsAdapter(this, contentView, this);
    }

    @Override
    protected KikLeagueClubsPresenter createPresenter(Bundle bundle) {
        return new KikLeagueClubsPresenter(this, this);
    }

    @Override
    protected void loadData(boolean fromCache) {
        try {
            presenter.loadClubsData(getActivity(), leagueId, seasonId, fromCache);
        } catch (UnsupportedEncodingException e) {
            showError(e, fromCache);
        }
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
        // The sport id is known only once the league hub is ready and contains this league;
        // otherwise null.
        if(getLeagueHub() != null && getLeagueHub().isReady()) {
            KikLeague league = getLeagueHub().getLeagueById(leagueId);
            return league != null ? league.getSportId() : null;
        }
        return null;
    }

    @Override
    public String getRessortId() {
        return ressortId;
    }

    @Override
    public void setData(KikLeagueWrapper data) {
        // The wrapper goes directly to the adapter, and the whole list is redrawn.
        adapter.setData(data);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean shouldBeTracked() {
        return true;
    }

    @Override
    public boolean onTeamClickedEnabled() {
        return onTeamClickedEnabled;
    }

    @Override
    public void onTeamClicked(KikTeam team) {
        // startActivity needs an attached fragment, and a click can arrive after the fragment was
        // removed.
        if(isAdded()) {
            startActivity(linkService.getClubDetailsInfoIntent(getActivity(),team.getId()));
        }
    }
}
