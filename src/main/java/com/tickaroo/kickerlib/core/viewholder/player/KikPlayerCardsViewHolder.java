/*
 * Fills the card columns of a ranking row. The base class binds the name, team, picture and click
 * handling, then calls bindStats. bindStats copies getGelb, getGelbrot, getRot and getSumme into
 * four text views that the constructor looks up once.
 */
package com.tickaroo.kickerlib.core.viewholder.player;

import android.view.View;
import android.widget.TextView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.model.person.KikPlayer;

/**
 * Row of a player in a balance cards ranking: the yellow, yellow-red and red cards with their sum.
 */
public class KikPlayerCardsViewHolder extends KikPlayerStatsRowViewHolder {

    private final TextView yellow;
    private final TextView yellowRed;
    private final TextView red;
    private final TextView sum;

    /**
     * Looks up each column view once per row. The layout must contain all four ids, because the
     * views are used later with no null check.
     */
    public KikPlayerCardsViewHolder(View itemView, KikPlayerCardsViewHolderListener listener) {
        super(itemView, listener);
        yellow = (TextView) itemView.findViewById(R.id.cards_yellow);
        yellowRed = (TextView) itemView.findViewById(R.id.cards_yellow_red);
        red = (TextView) itemView.findViewById(R.id.cards_red);
        sum = (TextView) itemView.findViewById(R.id.cards_sum);
    }

    @Override
    protected void bindStats(KikPlayer player) {
        yellow.setText(player.getGelb());
        yellowRed.setText(player.getGelbrot());
        red.setText(player.getRot());
        // The sum shows the value from getSumme as it is and is not computed from the three card
        // counts.
        sum.setText(player.getSumme());
    }

    /**
     * Declares no methods and exists only to type the listener for this ranking.
     */
    public interface KikPlayerCardsViewHolderListener extends Listener {
    }
}
