/*
 * Screen that lists matches for one game id (sspId), with pull-to-refresh and ads provided by its
 * base fragment. The arguments are first read into fields. The adapter then gets the sport id, and
 * this fragment serves as its injector and match listener, while loadData asks the presenter for
 * the history under sspId. Tapping a match opens that match's game details. The view getters
 * report the ids held in the fields, with the game id taken from sspId.
 */
package com.tickaroo.kickerlib.gamedetails.history;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewPullToRefreshAdFragment;
import com.tickaroo.kickerlib.model.gamedetails.KikGameDetailsHistoryItem;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.match.KikMatchWrapper;
import com.tickaroo.kickerlib.utils.push.KikPush;
import com.tickaroo.kickerlib.views.match.KikMatchItem;

import java.io.UnsupportedEncodingException;

public class KikGameDetailsHistoryFragment
        extends
        KikBaseRecyclerViewPullToRefreshAdFragment<KikMatchWrapper, KikGameDetailsHistoryItem, KikGameDetailsHistoryView, KikGameDetailsHistoryPresenter, KikGameDetailsHistoryAdapter>
        implements KikGameDetailsHistoryView, KikMatchItem.KikMatchItemListener {

    /**
     * Required argument, filled in by the builder's injectArguments and reported as the game id.
     */
    String sspId;

    @Override
    public void init(View createdView, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are injected before super.init so that sspId, sportId and leagueId are already
        // set when the base setup runs.
        KikGameDetailsHistoryFragmentBuilder.injectArguments(this);
        super.init(createdView, container, savedInstanceState);
    }

    @Override
    protected KikGameDetailsHistoryAdapter createAdapter() {
        // The fragment is passed twice, once as dependency injector and once as click listener for
        // match rows.
        return new KikGameDetailsHistoryAdapter(sportId, this, this, contentView);
    }

    @Override
    protected KikGameDetailsHistoryPresenter createPresenter(Bundle savedInstanceState) {
        return new KikGameDetailsHistoryPresenter(this, this);
    }

    @Override
    protected void loadData(boolean pullToRefresh) {
        try {
            presenter.loadHistoryData(getActivity(), sspId, pullToRefresh);
        } catch (UnsupportedEncodingException e) {
            showError(e, pullToRefresh);
        }
    }

    @Override
    public String getLeagueId() {
        return leagueId;
    }

    @Override
    public String getSportId() {
        return sportId;
    }

    @Override
    public String getGameId() {
        return sspId;
    }

    @Override
    public String getRessortId() {
        return null;
    }

    @Override
    public void onMatchClicked(Context context, String matchId) {
        // Opens the game details screen of the tapped match through the link service.
        startActivity(linkService.getGameDetailsIntent(context, matchId, false));
    }

    @Override
    public void onTeamIconClicked(Context context, String teamId) {

    }

    @Override
    public boolean isPushActivated() {
        return KikPush.isPushEnabled(getActivity());
    }

    @Override
    public void activatePush(KikMatch match) {

    }

    @Override
    public void deactivatePush(KikMatch match) {

    }
}
