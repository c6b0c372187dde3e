/*
 * Adapter for a player ranking list whose model is a KikManOfDayWrapper. It takes the base items
 * and lets KikPlayerrankingUtil rework their ranks against the wrapped players. It also supplies
 * the header layout and two values per player for the base adapter's rows.
 */
package com.tickaroo.kickerlib.statistics.playerranking.manofday;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.interfaces.KikStatisticsItem;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.statistics.playerranking.KikStatisticBaseAdapter;
import com.tickaroo.kickerlib.statistics.playerranking.manofday.model.KikManOfDay;
import com.tickaroo.kickerlib.statistics.playerranking.manofday.model.KikManOfDayWrapper;
import com.tickaroo.kickerlib.statistics.playerranking.utils.KikPlayerrankingUtil;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.List;

public class KikStatisticManOfDayAdapter extends KikStatisticBaseAdapter {

    public KikStatisticManOfDayAdapter(Injector injector, RecyclerView recyclerView,
            KikBaseHttpPresenter<?, ?> presenter, KikStatisticAdapterListener listener, String seasonId) {
        super(injector, recyclerView, presenter, listener, seasonId);
    }

    @Override
    protected List<KikStatisticsItem> getListItemsFromModel() {
        List<KikStatisticsItem> items = super.getListItemsFromModel();
        // The cast assumes the base model is a KikManOfDayWrapper; any other model type throws
        // ClassCastException here.
        KikManOfDay manOfDay = ((KikManOfDayWrapper) model).getManOfDay();
        // Without a wrapped KikManOfDay, the base items are returned untouched and isTeamSpecific
        // keeps its earlier value.
        if (manOfDay != null) {
            List<KikPlayer> players = manOfDay.getPlayers();
            // Must be set before editRanks, which receives it as its last argument.
            isTeamSpecific = containsOnlyOneTeam(players);
            items = KikPlayerrankingUtil.editRanks(items, players, true, isTeamSpecific);
        }
        return items;
    }

    @Override
    protected int getHeaderLayoutResId() {
        return R.layout.list_statistics_player_manofday_header;
    }

    @Override
    protected String[] valuesToDisplay(KikStatisticsItem item) {
        // Values go in this order, getSpiele then getManndestages, so getManndestages is the last
        // value.
        return new String[]{item.getPlayer().getSpiele(), item.getPlayer().getManndestages()};
    }

    @Override
    protected boolean highlightLastValue() {
        return true;
    }

}
