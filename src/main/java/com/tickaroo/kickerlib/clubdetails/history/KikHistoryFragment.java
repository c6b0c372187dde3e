/*
 * Shows one team's history seasons in a RecyclerView fragment. onCreate reads the team id from the
 * arguments, loadData asks the presenter for that team's seasons, and the adapter renders them
 * with the dotted dividers added in init. A tapped season comes back through onSeasonClicked and
 * opens that season's details for the same team.
 */
package com.tickaroo.kickerlib.clubdetails.history;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewFragment;
import com.tickaroo.kickerlib.core.interfaces.KikHistorySeasonItem;
import com.tickaroo.kickerlib.core.model.history.KikHistorySeason;
import com.tickaroo.kickerlib.core.model.history.KikHistorySeasonsWrapper;
import com.tickaroo.kickerlib.core.recyclerview.KikRecyclerViewDividerItemDecoration;

import java.io.UnsupportedEncodingException;

/**
 * RecyclerView-Based Fragment that shows a list of history seasons for specified team
 */
public class KikHistoryFragment extends KikBaseRecyclerViewFragment<KikHistorySeasonsWrapper, KikHistorySeasonItem, KikHistoryView, KikHistoryPresenter, KikHistoryAdapter>
        implements KikHistoryView {

    /**
     * Set from the fragment arguments in onCreate; both loading and click handling pass it on.
     */
    public String teamId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws if the fragment was created without arguments or without a teamId argument.
        KikHistoryFragmentBuilder.injectArguments(this);
    }

    @Override
    protected KikHistoryAdapter createAdapter() {
        // The fragment serves as both the injector and the view, so season clicks reach
        // onSeasonClicked.
        return new KikHistoryAdapter(this, this);
    }

    @Override
    protected KikHistoryPresenter createPresenter(Bundle savedInstanceState) {
        return new KikHistoryPresenter(this, this);
    }

    @Override
    protected void loadData(boolean pullToRefresh) {
        try {
            presenter.loadHistorySeasonsData(getActivity(), teamId, pullToRefresh);
        } catch (UnsupportedEncodingException e) {
            // An encoding failure while building the request is shown as a normal load error and
            // keeps the pullToRefresh flag.
            showError(e, pullToRefresh);
        }
    }

    @Override
    public void init(View fragmentView, ViewGroup container, Bundle savedInstanceState) {
        super.init(fragmentView, container, savedInstanceState);
        contentView.addItemDecoration(new KikRecyclerViewDividerItemDecoration(getActivity().getResources().getDrawable(R.drawable.list_table_item_separator_dotted), KikRecyclerViewDividerItemDecoration.Orientation.HORIZONTAL_LIST));
    }

    @Override
    public void onSeasonClicked(KikHistorySeason historySeason) {
        startActivity(linkService.getTeamHistorySeasonDetails(getActivity(), historySeason, teamId));
    }

    /**
     * All four context ids are reported as null, and shouldBeTracked returns false for this
     * screen.
     */
    @Override
    public String getSportId() {
        return null;
    }

    @Override
    public String getRessortId() {
        return null;
    }

    @Override
    public String getLeagueId() {
        return null;
    }

    @Override
    public String getGameId() {
        return null;
    }

    @Override
    public boolean shouldBeTracked() {
        return false;
    }
}
