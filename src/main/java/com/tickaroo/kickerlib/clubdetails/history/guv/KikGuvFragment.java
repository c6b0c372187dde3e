/*
 * Fragment that lists a team's won, drawn and lost matches for one league and season. onCreate
 * copies its arguments into the package-private id fields, loadData hands them to the presenter,
 * and the adapter it creates receives this fragment both as its injector and as its match
 * listener. Only match clicks do something, opening game details; the team-icon and push callbacks
 * are empty and isPushActivated always returns true.
 */
package com.tickaroo.kickerlib.clubdetails.history.guv;

import android.content.Context;
import android.os.Bundle;

import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewFragment;
import com.tickaroo.kickerlib.core.model.match.KikMatchesWrapper;
import com.tickaroo.kickerlib.model.clubdetails.KikGuvItem;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.views.match.KikMatchItem;

import java.io.UnsupportedEncodingException;

public class KikGuvFragment extends KikBaseRecyclerViewFragment<KikMatchesWrapper, KikGuvItem, KikGuvView, KikGuvPresenter, KikGuvAdapter>
        implements KikGuvView, KikMatchItem.KikMatchItemListener {
    String seasonId;
    String leagueId;
    String teamId;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before loadData reads the ids; it throws IllegalStateException if the fragment
        // was not created with its builder's arguments.
        KikGuvFragmentBuilder.injectArguments(this);
    }

    @Override protected KikGuvAdapter createAdapter() {
        // The fragment is passed twice: first as the Injector, then as the KikMatchItemListener.
        return new KikGuvAdapter(this, this);
    }

    @Override public String getGameId() {
        return null;
    }

    @Override public String getRessortId() {
        return null;
    }

    @Override public String getSportId() {
        return null;
    }

    @Override public String getLeagueId() {
        return leagueId;
    }

    @Override protected KikGuvPresenter createPresenter(Bundle savedInstanceState) {
        return new KikGuvPresenter(this, this);
    }

    @Override protected void loadData(boolean force) {
        try {
            // The presenter takes team, league, season in that order; an encoding failure is shown
            // through showError with the same force flag.
            presenter.loadGUVData(getActivity(), teamId, leagueId, seasonId, force);
        } catch (UnsupportedEncodingException e) {
            showError(e, force);
        }
    }

    @Override public void onTeamIconClicked(Context context, String teamId) {

    }

    @Override public void onMatchClicked(Context context, String gameId) {
        startActivity(linkService.getGameDetailsIntent(context, gameId, false));
    }

    @Override public void activatePush(KikMatch match) {

    }

    @Override public void deactivatePush(KikMatch match) {

    }

    @Override public boolean isPushActivated() {
        return true;
    }
}
