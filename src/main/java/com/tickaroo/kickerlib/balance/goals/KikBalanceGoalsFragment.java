/*
 * Shows the goals balance for one team in a league as a recycler list. At the start of init,
 * KikBalanceGoalsFragmentBuilder.injectArguments copies leagueId and teamId from the fragment
 * arguments, and loadData passes them to KikBalanceGoalsPresenter. The fragment also serves as the
 * adapter's listener and opens player details on a click.
 */
package com.tickaroo.kickerlib.balance.goals;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.tickaroo.kickerlib.balance.KikBalanceDetailsAdapter;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewFragment;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.model.person.KikPlayerItem;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.io.UnsupportedEncodingException;
import java.util.List;

public class KikBalanceGoalsFragment
        extends KikBaseRecyclerViewFragment<List<KikPlayer>, KikPlayerItem, TikMvpView<List<KikPlayer>>, KikBalanceGoalsPresenter, KikBalanceDetailsAdapter>
        implements KikBalanceDetailsAdapter.KikBalanceDetailsAdapterListener {
    /**
     * Set by injectArguments. The fields are package-private so the builder in this package can
     * write them.
     */
    String leagueId;
    String teamId;

    @Override
    public void init(View view, ViewGroup container, Bundle savedInstanceState) {
        // This must run before super.init so both ids are set before anything the base class
        // starts. A fragment without builder arguments throws IllegalStateException here.
        KikBalanceGoalsFragmentBuilder.injectArguments(this);
        super.init(view, container, savedInstanceState);
    }

    @Override
    protected KikBalanceDetailsAdapter createAdapter() {
        return new KikBalanceDetailsAdapter(this, this);
    }

    @Override
    protected KikBalanceGoalsPresenter createPresenter(Bundle savedInstanceState) {
        return new KikBalanceGoalsPresenter(this, this);
    }

    @Override
    protected void loadData(boolean pullToRefresh) {
        try {
            // The presenter takes teamId before leagueId. An encoding failure goes to showError
            // with the same pullToRefresh flag.
            presenter.loadGamesData(getActivity(), teamId, leagueId, pullToRefresh);
        } catch (UnsupportedEncodingException e) {
            showError(e, pullToRefresh);
        }
    }

    @Override
    public void onPlayerClicked(String leagueId, String playerId, String teamId) {
        // The intent is built from the ids delivered with the click, not from this fragment's
        // fields.
        startActivity(linkService.getPlayerDetailsIntent(getActivity(), leagueId, playerId, teamId));
    }

    @Override
    public String getSportId() {
        // Always null here, as are the ressort and game ids below.
        return null;
    }

    @Override
    public String getRessortId() {
        return null;
    }

    @Override
    public String getGameId() {
        return null;
    }

    @Override
    public String getLeagueId() {
        // Always null in this fragment. The injected leagueId reaches only the presenter call in
        // loadData.
        return null;
    }
}
