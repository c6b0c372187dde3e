/*
 * Shows one page of a public tip-league ranking, for a season or a single round. Arguments are
 * injected in onCreate, and loadData asks the presenter for the ranking that type selects. setData
 * puts the ranking title on the host toolbar and the section title on the adapter, then hands the
 * model to the base fragment. Tapping a row opens that participant's public profile.
 */
package com.tickaroo.kickertippspiel.league.ranking;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.hannesdorfmann.fragmentargs.FragmentArgs;
import com.tickaroo.kickerlib.core.activity.KikBaseActivityToolbar;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewFragment;
import com.tickaroo.kickerlib.model.tipp.KikTipParticipant;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipRankingItem;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipRankingWrapper;
import com.tickaroo.kickertippspiel.utils.LinkService;

public class TipLeagueRankingFragment
  extends KikBaseRecyclerViewFragment<KikTipRankingWrapper, KikTipRankingItem, TipLeagueRankingView, TipLeagueRankingPresenter, TipLeagueRankingAdapter>
  implements TipLeagueRankingView, TipLeagueRankingAdapter.TipLeagueRankingAdapterCallback {

    public static final int TYPE_SEASON = 0;
    public static final int TYPE_ROUND = 1;

    /**
     * Filled from the fragment arguments under the keys that TipLeagueRankingFragmentBuilder
     * writes. Its injectArguments assigns these package-visible fields directly.
     */
    String leagueId;
    String seasonId;
    String round;
    String sectionTitle;
    int type;
    boolean isEmModeEnabled;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentArgs.inject(this);
    }

    @Override protected TipLeagueRankingPresenter createPresenter(Bundle savedInstanceState) {
        return new TipLeagueRankingPresenter(this, this);
    }

    @Override protected TipLeagueRankingAdapter createAdapter() {
        return new TipLeagueRankingAdapter(this, this, isEmModeEnabled);
    }

    @Override protected void loadData(boolean forceNetwork) {
        if (type == TYPE_SEASON) {
            // Always asks for page 1 with 20 entries. A type other than TYPE_SEASON or TYPE_ROUND
            // loads nothing.
            presenter.loadSeasonRanking(leagueId, seasonId, round, 1, 20, forceNetwork);
        } else if (type == TYPE_ROUND) {
            presenter.loadRoundRanking(leagueId, seasonId, round, 1, 20, forceNetwork);
        }
    }

    @Override public void setData(KikTipRankingWrapper model) {
        FragmentActivity activity = getActivity();
        // The toolbar title is set only under a KikBaseActivityToolbar, and then the model and its
        // ranking must be non-null.
        if (activity instanceof KikBaseActivityToolbar) {
            ((KikBaseActivityToolbar)activity).setToolbarTitle(model.getRanking().getTitle());
        }

        adapter.setSectionTitle(sectionTitle);

        super.setData(model);
    }

    @Override public String getLeagueId() {
        return leagueId;
    }

    @Override public void onRankingClicked(KikTipParticipant item) {
        // Opens the tapped participant's public profile through LinkService, passing the id and
        // name.
        startActivity(((LinkService)linkService).getPublicProfileIntent(getActivity(), item.getId(), null, item.getName(), null, 3));
    }

    @Override public String getGameId() {
        return null;
    }

    @Override public String getRessortId() {
        return null;
    }

    @Override public String getSportId() { return null; }
}
