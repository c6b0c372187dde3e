package com.tickaroo.kickerlib.core.viewholder.table;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.league.KikTableEntry;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.league.table.KikLeagueTablePresenter;
import com.tickaroo.kickerlib.views.table.KikTableItemView;

/**
 * A row of a league table, shown by a KikTableItemView (the row's root or its child with the id
 * table_item_view).
 */
public class KikTableItemViewHolder extends RecyclerView.ViewHolder {

    private final KikTableItemView tableItemView;

    public KikTableItemViewHolder(View itemView) {
        super(itemView);
        tableItemView = itemView instanceof KikTableItemView
                ? (KikTableItemView) itemView : (KikTableItemView) itemView.findViewById(R.id.table_item_view);
    }

    /**
     * Binds the entry; the team of currentTeamId or currentTeamShortname is highlighted.
     */
    public void bindView(KikTableEntry entry, IImageLoader imageLoader, String currentTeamId, String currentTeamShortname,
                         KikLeagueTablePresenter.KikTableDisplayMode mode, KikTableItemView.KikTableItemViewListener listener) {
        tableItemView.bindView(entry, imageLoader, currentTeamId, currentTeamShortname, mode, listener);
    }

    /**
     * As above; with showIndicator the highlighted team also gets the coloured indicator.
     */
    public void bindView(KikTableEntry entry, IImageLoader imageLoader, String currentTeamId, String currentTeamShortname,
                         KikLeagueTablePresenter.KikTableDisplayMode mode, KikTableItemView.KikTableItemViewListener listener,
                         boolean showIndicator) {
        tableItemView.bindView(entry, imageLoader, currentTeamId, currentTeamShortname, mode, listener, showIndicator);
    }

    /**
     * As above; highlightLastValue shows the last column (points) bold when true, thin when false.
     */
    public void bindView(KikTableEntry entry, IImageLoader imageLoader, String currentTeamId, String currentTeamShortname,
                         KikLeagueTablePresenter.KikTableDisplayMode mode, KikTableItemView.KikTableItemViewListener listener,
                         boolean showIndicator, boolean highlightLastValue) {
        bindView(entry, imageLoader, currentTeamId, currentTeamShortname, mode, listener, showIndicator);
        tableItemView.setValues(highlightLastValue, tableItemView.getValues(entry, mode));
    }
}
