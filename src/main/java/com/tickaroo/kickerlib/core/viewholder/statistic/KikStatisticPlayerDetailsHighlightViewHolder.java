/*
 * Adapts a highlight-style row of a player ranking for a RecyclerView. The constructor looks up
 * the details view once, and each bindView first fills it with the player and then sets the column
 * values. A recycled holder can therefore be rebound without searching its layout again.
 */
package com.tickaroo.kickerlib.core.viewholder.statistic;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.views.player.statistic.KikPlayerStatisticDetailsBaseView;
import com.tickaroo.kickerlib.views.player.statistic.KikPlayerStatisticDetailsHighlightView;

/**
 * Row of a player in a player ranking (highlight style): shows the KikPlayerStatisticDetailsHighlightView of
 * the row's layout with the ranking's values.
 */
public class KikStatisticPlayerDetailsHighlightViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set once in the constructor. It stays null if the row's layout has no
     * statistic_player_details view, and bindView then throws.
     */
    protected KikPlayerStatisticDetailsHighlightView detailsView;

    public KikStatisticPlayerDetailsHighlightViewHolder(View itemView) {
        super(itemView);
        // The cast throws ClassCastException if statistic_player_details is a view of another
        // type.
        detailsView = (KikPlayerStatisticDetailsHighlightView) itemView.findViewById(R.id.statistic_player_details);
    }

    public void bindView(KikPlayer player, IImageLoader imageLoader, boolean hideDetail,
                         KikPlayerStatisticDetailsBaseView.KikStatisticPlayerDetailsBaseViewListener listener, String seasonId,
                         boolean highlightLastValue, String... values) {
        detailsView.bindView(player, imageLoader, hideDetail, listener, seasonId);
        // Runs after bindView for the player. highlightLastValue is passed on unchanged; with no
        // values given, values is an empty array, not null.
        detailsView.setValues(highlightLastValue, values);
    }
}
