/*
 * Binds league table rows with an extra EM mode flag: group header rows (view type 2) and table
 * entry rows (view type 0) pass emModeEnabled to their view holders, and every other view type
 * falls back to the superclass binding. The flag is only read while binding, so enableEmMode has
 * to be called before the adapter is notified of new data, as TipLeagueTableFragment.setTableData
 * does.
 */
package com.tickaroo.kickertippspiel.league.table;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.model.league.KikTableEntry;
import com.tickaroo.kickerlib.core.model.league.KikTableHeader;
import com.tickaroo.kickerlib.core.viewholder.table.KikTableItemViewHolder;
import com.tickaroo.kickerlib.league.table.KikLeagueTableAdapter;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.List;

public class TipLeagueTableAdapter extends KikLeagueTableAdapter {

    /**
     * Defaults to false and is only changed through enableEmMode.
     */
    private boolean emModeEnabled;

    public TipLeagueTableAdapter(Injector injector, RecyclerView recyclerView, KikLeagueTableAdapterListener listener, String sportId) {
        super(injector, recyclerView, listener, sportId);
    }

    public TipLeagueTableAdapter(Injector injector, String homeTeamId, String guestTeamId, RecyclerView recyclerView, KikLeagueTableAdapterListener listener, String sportId) {
        super(injector, homeTeamId, guestTeamId, recyclerView, listener, sportId);
    }

    @Override
    protected int getHeaderLayoutResId() {
        // Layout inflated for the group header rows of this table.
        return R.layout.list_table_item_group_header;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int type, List payloads) {
        // 2 = group header, 0 = table entry
        if (type == 2) {
            KikTableGroupHeaderViewHolder kikTableGroupHeaderViewHolder = (KikTableGroupHeaderViewHolder) holder;
            // hasGroups is inherited and set by the fragment before it notifies the adapter, so
            // each header knows whether the table is split into groups.
            kikTableGroupHeaderViewHolder.bindView((KikTableHeader) items.get(position), hasGroups, emModeEnabled);
        } else if (type == 0) {
            KikTableItemViewHolder kikTableItemViewHolder = (KikTableItemViewHolder) holder;
            kikTableItemViewHolder.bindView((KikTableEntry) getItem(position), imageLoader, homeTeamId, guestTeamId, displayMode, this, emModeEnabled);
        } else {
            super.onBindViewHolder(holder, position, type, payloads);
        }
    }

    public void enableEmMode(boolean isEmModeEnabled) {
        emModeEnabled = isEmModeEnabled;
    }
}
