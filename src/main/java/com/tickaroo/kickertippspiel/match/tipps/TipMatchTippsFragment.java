/*
 * Shows the tip ranking for one match in a pull-to-refresh list. onCreate fills matchID,
 * tipGroupID, tipGroupTitle and isEmModeEnabled from the fragment arguments. loadData records a
 * view for tracking and asks the presenter to fetch that match for the tip group, and the adapter
 * renders the result. Tapping a participant opens that participant's profile within the same tip
 * group.
 */
package com.tickaroo.kickertippspiel.match.tipps;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewPullToRefreshFragment;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.kickerlib.model.tipp.KikTipParticipant;
import com.tickaroo.kickerlib.model.tipp.match.tipps.TipMatchTippsItem;
import com.tickaroo.kickerlib.tracking.KikTracking;
import com.tickaroo.kickertippspiel.utils.LinkService;

public class TipMatchTippsFragment extends KikBaseRecyclerViewPullToRefreshFragment<KikMatchWrapper, TipMatchTippsItem, TipMatchTippsView, TipMatchTippsPresenter, TipMatchTippsAdapter>
        implements TipMatchTippsAdapter.TipMatchTippsAdapterListener {

    String matchID;
    String tipGroupID;
    String tipGroupTitle;
    boolean isEmModeEnabled;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the four package-visible fields from the arguments; the adapter and loadData read
        // them, so this must run before either.
        FragmentArgs.inject(this);
    }

    @Override
    protected TipMatchTippsAdapter createAdapter() {
        // The fragment serves both as the adapter's Injector and as its click listener.
        return new TipMatchTippsAdapter(this, contentView, this, tipGroupTitle, isEmModeEnabled);
    }

    @Override
    protected TipMatchTippsPresenter createPresenter(Bundle savedInstanceState) {
        return new TipMatchTippsPresenter(this);
    }

    @Override
    protected void loadData(boolean pullToRefresh) {
        KikTracking.viewAppeared("69410,wettbewerbe_ligen", this);
        presenter.loadData(tipGroupID, matchID, pullToRefresh);
    }

    @Override
    public void onParticipantClicked(KikTipParticipant participant) {
        // linkService is cast to LinkService to build a profile intent scoped to the current tip
        // group.
        startActivity(((LinkService)linkService).getProfileIntent(getActivity(), participant.getId(), tipGroupID));
    }

    @Nullable
    @Override
    public String getGameId() {
        // The tracking context getters all return null for this screen.
        return null;
    }

    @Nullable
    @Override
    public String getSportId() {
        return null;
    }

    @Nullable
    @Override
    public String getLeagueId() {
        return null;
    }

    @Nullable
    @Override
    public String getRessortId() {
        return null;
    }
}
