package com.tickaroo.kickerlib.core.viewholder.player;

import android.view.View;

import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.views.player.roster.KikPlayerRosterView;

/**
 * Row of a player in a calendar (birthdays): the roster row of the player with the age that the
 * player reaches in the given year.
 */
public class KikPlayerCalendarViewHolder extends KikPlayerRosterViewHolder {

    public KikPlayerCalendarViewHolder(View itemView) {
        super(itemView);
    }

    public void bindView(KikPlayer player, IImageLoader imageLoader, KikPlayerRosterView.KikPlayerRosterViewListener listener, int year) {
        bindView(player, imageLoader, listener);
        rosterView.showAgeContainer(player, year);
    }
}
