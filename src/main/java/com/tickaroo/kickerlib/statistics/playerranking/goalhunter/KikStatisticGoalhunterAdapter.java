/*
 * Ranking adapter for top scorers that shows games and goals per player on top of
 * KikStatisticBaseAdapter. getListItemsFromModel starts from the base items, reads the players
 * from the KikTorjaegerWrapper model, works out whether they all belong to one team and has
 * KikPlayerrankingUtil rewrite the ranks.
 */
package com.tickaroo.kickerlib.statistics.playerranking.goalhunter;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.interfaces.KikStatisticsItem;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.statistics.playerranking.KikStatisticBaseAdapter;
import com.tickaroo.kickerlib.statistics.playerranking.goalhunter.model.KikTorjaeger;
import com.tickaroo.kickerlib.statistics.playerranking.goalhunter.model.KikTorjaegerWrapper;
import com.tickaroo.kickerlib.statistics.playerranking.utils.KikPlayerrankingUtil;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.List;

public class KikStatisticGoalhunterAdapter extends KikStatisticBaseAdapter {

    public KikStatisticGoalhunterAdapter(Injector injector, RecyclerView recyclerView, KikBaseHttpPresenter<?, ?> presenter, KikStatisticAdapterListener listener, String seasonId) {
        super(injector, recyclerView, presenter, listener, seasonId);

    }

    @Override
    protected List<KikStatisticsItem> getListItemsFromModel() {
        List<KikStatisticsItem> items = super.getListItemsFromModel();

		// The cast assumes the loaded model is a KikTorjaegerWrapper; any other model type throws
		// ClassCastException here.
		KikTorjaeger torjaeger = ((KikTorjaegerWrapper) model).getTorjaeger();
		// Without a torjaeger object the base items are returned as they are and isTeamSpecific
		// keeps its earlier value.
		if(torjaeger != null) {
			List<KikPlayer> players = torjaeger.getPlayers();
            // Stored in the inherited field and also handed to editRanks for this list.
            isTeamSpecific = containsOnlyOneTeam(players);
            items = KikPlayerrankingUtil.editRanks(items,players,true, isTeamSpecific);
        }

        return items;
    }

    @Override
    protected int getHeaderLayoutResId() {
        return R.layout.list_statistics_player_goalhunter_header;
    }

    @Override
    protected String[] valuesToDisplay(KikStatisticsItem item) {
        // Two columns, games then goals; the order matters because highlightLastValue returns
        // true, so goals is the value that counts as last.
        return new String[]{item.getPlayer().getSpiele(), item.getPlayer().getTore()};
    }

    @Override
    protected boolean highlightLastValue() {
        return true;
    }
}
