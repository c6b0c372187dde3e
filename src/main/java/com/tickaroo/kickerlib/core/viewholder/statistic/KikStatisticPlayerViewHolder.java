/*
 * Holds one player row of a statistic list. It finds the player view once, and bindView hands the
 * item, the image loader, the listener and both display flags straight to that view.
 */
package com.tickaroo.kickerlib.core.viewholder.statistic;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.league.KikStatisticPlayerItem;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.views.player.KikStatisticPlayerView;

/**
 * Row of a player in a statistic (top scorers, top players): shows the KikStatisticPlayerView of
 * the row's layout.
 */
public class KikStatisticPlayerViewHolder extends RecyclerView.ViewHolder {

    protected KikStatisticPlayerView playerView;

    public KikStatisticPlayerViewHolder(View itemView) {
        super(itemView);
        // Looked up once per holder. The layout must put a KikStatisticPlayerView under
        // statistic_player, or the cast throws.
        playerView = (KikStatisticPlayerView) itemView.findViewById(R.id.statistic_player);
    }

    public void bindView(KikStatisticPlayerItem item, IImageLoader imageLoader,
                         KikStatisticPlayerView.KikStatisticPlayerViewListener listener, boolean showStatSummary, boolean showMoreButton) {
        // Each flag is handed on as given; this holder keeps no state of its own between binds.
        playerView.bindView(item, imageLoader, listener, showStatSummary, showMoreButton);
    }
}
