/*
 * Holds one team row of a league statistic. It finds the team view once, and bindView passes the
 * item, loader and listener through unchanged.
 */
package com.tickaroo.kickerlib.core.viewholder.statistic;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.league.KikStatisticTeamItem;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.views.team.KikStatisticTeamView;

/**
 * Row of a team in a league statistic: shows the KikStatisticTeamView of the row's layout.
 */
public class KikStatisticTeamViewHolder extends RecyclerView.ViewHolder {

    protected KikStatisticTeamView teamView;

    public KikStatisticTeamViewHolder(View itemView) {
        super(itemView);
        // The layout must hold a KikStatisticTeamView under statistic_team, or the cast throws.
        teamView = (KikStatisticTeamView) itemView.findViewById(R.id.statistic_team);
    }

    public void bindView(KikStatisticTeamItem item, IImageLoader imageLoader, KikStatisticTeamView.KikStatisticTeamViewListener listener) {
        teamView.bindView(item, imageLoader, listener);
    }
}
