/*
 * Supplies the list rows for a player ranking whose model is a KikCardsWrapper, starting from the
 * rows the base adapter builds. When the wrapper holds a KikCard, its player list sets
 * isTeamSpecific, and both go with the rows to KikPlayerrankingUtil.editRanks, whose result
 * replaces the rows. Each row shows three player values, none of them highlighted, under a fixed
 * header layout.
 */
package com.tickaroo.kickerlib.statistics.playerranking.cards;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.interfaces.KikStatisticsItem;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.statistics.playerranking.KikStatisticBaseAdapter;
import com.tickaroo.kickerlib.statistics.playerranking.cards.model.KikCard;
import com.tickaroo.kickerlib.statistics.playerranking.cards.model.KikCardsWrapper;
import com.tickaroo.kickerlib.statistics.playerranking.utils.KikPlayerrankingUtil;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.List;

public class KikStatisticCardsAdapter extends KikStatisticBaseAdapter {

    public KikStatisticCardsAdapter(Injector injector, RecyclerView recyclerView, KikBaseHttpPresenter<?, ?> presenter, KikStatisticAdapterListener listener, String seasonId) {
        super(injector, recyclerView, presenter, listener, seasonId);
    }

    @Override
    protected List<KikStatisticsItem> getListItemsFromModel() {
        List<KikStatisticsItem> itemList = super.getListItemsFromModel();

        // The cast assumes the base adapter's model is a KikCardsWrapper; any other model type
        // throws ClassCastException here.
        KikCard cards = ((KikCardsWrapper) model).getKarten();
        // With no KikCard the base rows come back unchanged and isTeamSpecific keeps whatever
        // value it already had.
        if (cards != null) {
            List<KikPlayer> players = cards.getPlayers();
            // isTeamSpecific is shared base-adapter state, so it must be set before editRanks,
            // which receives it.
            isTeamSpecific = containsOnlyOneTeam(players);
            itemList = KikPlayerrankingUtil.editRanks(itemList, players, true, isTeamSpecific);
        }

        return itemList;
    }

    @Override
    protected int getHeaderLayoutResId() {
        return R.layout.list_statistics_player_card_header;
    }

    @Override
    protected boolean highlightLastValue() {
        return false;
    }

    @Override
    protected String[] valuesToDisplay(KikStatisticsItem item) {
        // The order of the three getters fixes the column order the header layout is built for.
        return new String[]{item.getPlayer().getGelb(), item.getPlayer().getGelbrot(), item.getPlayer().getRot()};
    }

}
