/*
 * Fills the goals columns of a ranking row. After the base class binds name, team and picture,
 * bindStats writes getTore and getAssists into the two views the constructor looks up.
 */
package com.tickaroo.kickerlib.core.viewholder.player;

import android.view.View;
import android.widget.TextView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.model.person.KikPlayer;

/**
 * Row of a player in a balance goals ranking: the goals and assists.
 */
public class KikPlayerGoalsViewHolder extends KikPlayerStatsRowViewHolder {

    private final TextView goals;
    private final TextView assists;

    /**
     * The layout must provide both the goals and assists ids.
     */
    public KikPlayerGoalsViewHolder(View itemView, KikPlayerGoalsViewHolderListener listener) {
        super(itemView, listener);
        goals = (TextView) itemView.findViewById(R.id.goals);
        assists = (TextView) itemView.findViewById(R.id.assists);
    }

    @Override
    protected void bindStats(KikPlayer player) {
        goals.setText(player.getTore());
        assists.setText(player.getAssists());
    }

    /**
     * Adds no methods and only types the listener for this ranking.
     */
    public interface KikPlayerGoalsViewHolderListener extends Listener {
    }
}
