/*
 * Turns a KikTableWrapper into a RecyclerView list of one header row followed by every table
 * entry. Before the list is shown, getListItemsFromModel sets each entry's modulo value and
 * position flag. The view type then picks the header or entry layout, and only entry rows are
 * bound, through KikTableItemViewHolder in normal display mode.
 */
package com.tickaroo.kickerlib.league.table.endless;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdapter;
import com.tickaroo.kickerlib.core.model.league.KikTableEntry;
import com.tickaroo.kickerlib.core.model.league.KikTableWrapper;
import com.tickaroo.kickerlib.core.viewholder.table.KikTableItemViewHolder;
import com.tickaroo.kickerlib.league.table.KikLeagueTablePresenter;
import com.tickaroo.kickerlib.league.table.endless.model.KikEndlessTableHeader;
import com.tickaroo.kickerlib.league.table.endless.model.KikEndlessTableItem;
import com.tickaroo.kickerlib.views.table.KikTableItemView;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.ArrayList;
import java.util.List;

public class KikEndlessTableAdapter extends
        KikBaseRecyclerAdapter<KikTableWrapper, KikEndlessTableItem> {

    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_TABLE_ENTRY = 1;

    private KikTableItemView.KikTableItemViewListener listener;

    public KikEndlessTableAdapter(Injector injector,
                                  KikTableItemView.KikTableItemViewListener listener) {
        super(injector);
        this.listener = listener;
    }

    /**
     * With no entry list the result is empty, with no header row either.
     */
    @Override
    protected List<KikEndlessTableItem> getListItemsFromModel() {
        List<KikEndlessTableItem> items = new ArrayList<>();

        if (model.getEntries() != null) {
            items.add(new KikEndlessTableHeader());

            // moduloValue is the 0-based index across all entries, since this table has no groups.
            int moduloValue = 0;
            String lastRank = "0";

            for (KikTableEntry entry : model.getEntries()) {

                entry.setModuloValue(moduloValue);
                // A position shows only when the rank differs from the previous entry: ranks
                // "1","1","3" give shown, hidden, shown. A null rank is always shown, because
                // "0".equals(null) is false.
                entry.setShowPosition(!lastRank.equals(entry.getRank()));

                moduloValue++;
                lastRank = entry.getRank();
            }

            items.addAll(model.getEntries());
        }
        return items;
    }

    @Override
    public int getItemViewType(int position) {
        KikEndlessTableItem item = getItem(position);

        if (item instanceof KikTableEntry) {
            return VIEW_TYPE_TABLE_ENTRY;
        } else if (item instanceof KikEndlessTableHeader) {
            return VIEW_TYPE_HEADER;
        }

        // Other item types fall back to the base class's view type.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_HEADER:
                return new KikEndlessTableHeaderViewHolder(inflater.inflate(
                        R.layout.list_table_endless_header, parent, false));
            case VIEW_TYPE_TABLE_ENTRY:
                return new KikTableItemViewHolder(inflater.inflate(
                        R.layout.list_table_endless_item, parent, false));
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType,
                                 List payloads) {
        // Header rows need no binding; only table entries are bound, in normal display mode.
        if (viewType == VIEW_TYPE_TABLE_ENTRY) {
            ((KikTableItemViewHolder) holder).bindView((KikTableEntry) getItem(position),
                    imageLoader,
                    "",
                    "",
                    KikLeagueTablePresenter.KikTableDisplayMode.DISPLAY_NORMAL,
                    listener
            );
        }
    }

    /**
     * Holder for the header row, which binds no data.
     */
    static class KikEndlessTableHeaderViewHolder extends RecyclerView.ViewHolder {

        public KikEndlessTableHeaderViewHolder(View itemView) {
            super(itemView);
        }
    }
}
