/*
 * Shows one tip league as a row with its long name and current round name. A tap on the whole row
 * hands the league to the listener that was given at construction.
 */
package com.tickaroo.kickerlib.core.viewholder.tippspiel;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.model.tipp.KikTipLeague;

/**
 * A league that a user tips in, with its current round; tapping it opens the league.
 */
public class KikTipLeagueInfoViewHolder extends RecyclerView.ViewHolder {

    private final TextView name;
    private final TextView round;
    /**
     * Fixed per holder and may be null; the click handler checks it when the tap arrives.
     */
    private final KikTipLeagueInfoViewHolderListener listener;

    public KikTipLeagueInfoViewHolder(View itemView, KikTipLeagueInfoViewHolderListener listener) {
        super(itemView);
        this.listener = listener;
        name = (TextView) itemView.findViewById(R.id.list_tip_league_info_name);
        round = (TextView) itemView.findViewById(R.id.list_tip_league_info_round);
    }

    public void bindView(final KikTipLeague league) {
        name.setText(league.getLongName());
        round.setText(league.getCurrentRoundName());
        // A new listener is set on each bind so it captures the league now shown; a recycled row
        // never opens the league of its previous bind.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener turns taps into no-ops without failing.
                if (listener != null) {
                    listener.onLeagueClicked(league);
                }
            }
        });
    }

    public interface KikTipLeagueInfoViewHolderListener {
        void onLeagueClicked(KikTipLeague league);
    }
}
