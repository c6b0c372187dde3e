/*
 * Base fragment for player-ranking lists: it holds one statistics tab's ids in public fields and
 * reports the league and sport ids through overridden getters. When its adapter reports a tapped
 * player, it opens the player details screen. Game and ressort ids are always null.
 */
package com.tickaroo.kickerlib.statistics.playerranking;

import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdapter;
import com.tickaroo.kickerlib.core.fragment.KikBaseRecyclerViewFragment;
import com.tickaroo.kickerlib.core.interfaces.KikStatisticsItem;
import com.tickaroo.kickerlib.statistics.playerranking.model.KikStatisticsModel;
import com.tickaroo.tiklib.mvp.presenter.TikPresenter;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

public abstract class KikStatisticBaseFragment<P extends TikPresenter<TikMvpView<KikStatisticsModel>, KikStatisticsModel>, A extends KikBaseRecyclerAdapter<KikStatisticsModel, KikStatisticsItem>>
        extends KikBaseRecyclerViewFragment<KikStatisticsModel, KikStatisticsItem, TikMvpView<KikStatisticsModel>, P, A> implements KikStatisticBaseAdapter.KikStatisticAdapterListener {

    // =============================================================================================
    // VARIABLES

    public String teamId;
    public String seasonId;
    public String leagueId;
    public String ressortType;
    public String sportId;

    // =============================================================================================
    // METHODS
    // =============================================================================================

    @Override
    public void onPlayerClicked(String playerId, String teamId, String seasonId) {
        // Builds the intent through linkService from the ids the adapter passes in, not from this
        // fragment's own teamId and seasonId fields.
        startActivity(linkService.getPlayerDetailsIntent(
                getActivity(),
                playerId,
                teamId,
                seasonId
        ));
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
        return null;
    }

    @Override
    public String getRessortId() {
        return null;
    }
}
