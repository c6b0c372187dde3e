/*
 * Ranking adapter that shows one games-played column per player, building on the list logic of
 * KikStatisticBaseAdapter. getListItemsFromModel starts from the base items, reads the players
 * from the KikGamesWrapper model, decides whether they all belong to one team and lets
 * KikPlayerrankingUtil rewrite the ranks.
 */
package com.tickaroo.kickerlib.statistics.playerranking.games;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.interfaces.KikStatisticsItem;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.statistics.playerranking.KikStatisticBaseAdapter;
import com.tickaroo.kickerlib.statistics.playerranking.games.model.KikGames;
import com.tickaroo.kickerlib.statistics.playerranking.games.model.KikGamesWrapper;
import com.tickaroo.kickerlib.statistics.playerranking.utils.KikPlayerrankingUtil;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.List;

public class KikStatisticGamesAdapter extends KikStatisticBaseAdapter {

    public KikStatisticGamesAdapter(Injector injector, RecyclerView recyclerView, KikBaseHttpPresenter<?, ?> presenter, KikStatisticAdapterListener listener, String seasonId) {
        super(injector, recyclerView, presenter, listener, seasonId);

    }

    @Override
    protected List<KikStatisticsItem> getListItemsFromModel() {
        List<KikStatisticsItem> items = super.getListItemsFromModel();

		// The cast assumes the loaded model is a KikGamesWrapper; any other model type throws
		// ClassCastException here.
		KikGames games = ((KikGamesWrapper) model).getGames();
		// With no games object, the base items are returned as they are and isTeamSpecific keeps
		// whatever value it had before.
		if(games != null) {
			List<KikPlayer> players = games.getPlayers();
            // The result is kept in the inherited field and also passed to editRanks for this
            // list.
            isTeamSpecific = containsOnlyOneTeam(players);
            items = KikPlayerrankingUtil.editRanks(items,players,true, isTeamSpecific);
        }

        return items;
    }

    @Override
    protected int getHeaderLayoutResId() {
        return R.layout.list_statistics_player_games_header;
    }

    @Override
    protected String[] valuesToDisplay(KikStatisticsItem item) {
        // A single column holding the games value from getSpiele.
        return new String[]{item.getPlayer().getSpiele()};
    }

    @Override
    protected boolean highlightLastValue() {
        return true;
    }
}
