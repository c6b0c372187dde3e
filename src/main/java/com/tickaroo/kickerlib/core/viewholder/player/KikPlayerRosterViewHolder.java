/*
 * Wraps the KikPlayerRosterView found in the row layout and passes each bind straight to it, so
 * that view does all drawing and handles the listener for the row.
 */
package com.tickaroo.kickerlib.core.viewholder.player;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.views.player.roster.KikPlayerRosterView;

/**
 * Row of a player in a team's roster: shows the KikPlayerRosterView of the row's layout.
 */
public class KikPlayerRosterViewHolder extends RecyclerView.ViewHolder {

    /**
     * Protected so subclasses, such as the calendar row, can call more methods on the same view
     * after the base bind.
     */
    protected KikPlayerRosterView rosterView;

    public KikPlayerRosterViewHolder(View itemView) {
        super(itemView);
        rosterView = (KikPlayerRosterView) itemView.findViewById(R.id.player_roster);
    }

    public void bindView(KikPlayer player, IImageLoader imageLoader, KikPlayerRosterView.KikPlayerRosterViewListener listener) {
        rosterView.bindView(player, imageLoader, listener);
    }
}
