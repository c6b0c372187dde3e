package com.tickaroo.kickerlib.league.table;

import com.tickaroo.kickerlib.core.model.league.KikLeagueWrapper;
import com.tickaroo.kickerlib.core.model.league.KikTableWrapper;
import com.tickaroo.kickerlib.model.table.KikTableItem;
import com.tickaroo.tiklib.mvp.view.TikMvpView;

import java.util.List;

/**
 * Shows the table of a league and its game days.
 */
public interface KikLeagueTableView extends TikMvpView<KikTableWrapper> {

    /**
     * @param footerHint a hint shown below the table, may be null
     * @param hasGroups whether the table is split into groups
     */
    void setTableData(List<KikTableItem> model, String footerHint, boolean hasGroups);

    /**
     * The league with its game days, for the game-day chooser.
     */
    void setLeagueData(KikLeagueWrapper data);
}
