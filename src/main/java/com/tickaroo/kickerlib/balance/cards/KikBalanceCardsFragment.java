package com.tickaroo.kickerlib.balance.cards;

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

/**
 * Shows the balance cards list for one league and team, using the details adapter for the rows.
 * init fills leagueId and teamId from the fragment arguments, and loadData hands them to the
 * presenter. Player taps come back from the adapter and open the player details screen.
 */
public class KikBalanceCardsFragment
        extends KikBaseRecyclerViewFragment<List<KikPlayer>, KikPlayerItem, TikMvpView<List<KikPlayer>>, KikBalanceCardsPresenter, KikBalanceDetailsAdapter>
        implements KikBalanceDetailsAdapter.KikBalanceDetailsAdapterListener {

    /**
     * These are package-private so that KikBalanceCardsFragmentBuilder can assign them. They stay
     * null until init runs injectArguments.
     */
    String leagueId;
    String teamId;

    @Override protected KikBalanceDetailsAdapter createAdapter() {
        // The fragment serves both as the injector and as the adapter's tap listener.
        return new KikBalanceDetailsAdapter(this, this);
    }

    @Override protected KikBalanceCardsPresenter createPresenter(Bundle bundle) {
        return new KikBalanceCardsPresenter(this, this);
    }

    @Override public void init(View view, ViewGroup container, Bundle savedInstanceState) {
        super.init(view, container, savedInstanceState);
        // This throws IllegalStateException if the fragment was created without both ids in its
        // arguments.
        KikBalanceCardsFragmentBuilder.injectArguments(this);
    }

    @Override protected void loadData(boolean pullToRefresh) {
        try {
            // The presenter takes the team id before the league id.
            presenter.loadCardsData(getActivity(), teamId, leagueId, pullToRefresh);
        } catch (UnsupportedEncodingException e) {
            // An encoding failure while building the request is shown through the normal error
            // path.
            showError(e, pullToRefresh);
        }
    }

    @Override public String getLeagueId() {
        return leagueId;
    }

    /**
     * Only the league id is known here, so the game, sport and ressort ids are null.
     */
    @Override public String getGameId() {
        return null;
    }

    @Override public String getSportId() {
        return null;
    }

    @Override public String getRessortId() {
        return null;
    }

    @Override public void onPlayerClicked(String id, String leagueId, String teamId) {
        // The player details intent comes from linkService, and the fragment's activity starts it.
        startActivity(linkService.getPlayerDetailsIntent(getActivity(), id, leagueId, teamId));
    }
}
