/*
 * Supplies the list rows for a player ranking whose model is a KikElevenOfDayWrapper, starting
 * from the base adapter's rows. When a KikElevenOfDay is present, its players set isTeamSpecific
 * and are passed with the rows to KikPlayerrankingUtil.editRanks, whose result replaces them. Rows
 * show two player values, with the last one highlighted, under their own header layout.
 */
package com.tickaroo.kickerlib.statistics.playerranking.elevenofday;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.interfaces.KikStatisticsItem;
import com.tickaroo.kickerlib.http.presenter.KikBaseHttpPresenter;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.statistics.playerranking.KikStatisticBaseAdapter;
import com.tickaroo.kickerlib.statistics.playerranking.elevenofday.model.KikElevenOfDay;
import com.tickaroo.kickerlib.statistics.playerranking.elevenofday.model.KikElevenOfDayWrapper;
import com.tickaroo.kickerlib.statistics.playerranking.utils.KikPlayerrankingUtil;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.List;

public class KikStatisticElevenOfDayAdapter extends KikStatisticBaseAdapter {

    public KikStatisticElevenOfDayAdapter(Injector injector, RecyclerView viewPagerContent, KikBaseHttpPresenter<?, ?> presenter, KikStatisticAdapterListener listener, String seasonId) {
        super(injector, viewPagerContent, presenter, listener, seasonId);
    }

    @Override
    protected List<KikStatisticsItem> getListItemsFromModel() {
        List<KikStatisticsItem> itemList = super.getListItemsFromModel();

        // Assumes the base adapter's model is a KikElevenOfDayWrapper; another type throws
        // ClassCastException.
        KikElevenOfDay elevenOfDay = ((KikElevenOfDayWrapper) model).getElevenOfDay();
        // Without a KikElevenOfDay the base rows are returned as they are and isTeamSpecific is
        // left untouched.
        if (elevenOfDay != null) {
            List<KikPlayer> players = elevenOfDay.getPlayers();
            isTeamSpecific = containsOnlyOneTeam(players);
            itemList = KikPlayerrankingUtil.editRanks(itemList, players, true, isTeamSpecific);
        }

        return itemList;
    }

    @Override
    protected int getHeaderLayoutResId() {
        return R.layout.list_statistics_player_elevenofday_header;
    }

    @Override
    protected boolean highlightLastValue() {
        // True here, unlike the cards adapter, so the last of the values below is treated as the
        // highlighted one.
        return true;
    }

    @Override
    protected String[] valuesToDisplay(KikStatisticsItem item) {
        // Two values in this order, so getElfdestages is the last value the flag above refers to.
        return new String[]{item.getPlayer().getSpiele(), item.getPlayer().getElfdestages()};
    }

}
