/*
 * Shows the long name of a league that is not active in a list row, and reports a tap on the row
 * to a LeagueCallback with the league's id and a null extra id. The callback passed to bind is
 * invoked directly on tap, so it must not be null.
 */
package com.tickaroo.kickertippspiel.home.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.model.tipp.KikTipNotActiveLeague;
import com.tickaroo.kickertippspiel.R;

public class NotActiveLeagueViewHolder extends RecyclerView.ViewHolder {
    private TextView leagueName;

    public NotActiveLeagueViewHolder(final View itemView) {
        super(itemView);
        leagueName = (TextView) itemView.findViewById(R.id.list_tip_home_league_leagueName);
    }

    public void bind(final KikTipNotActiveLeague league, final LeagueCallback callback) {
        leagueName.setText(league.getLeague().getLongName());

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.onLeagueClicked(league.getLeague().getId(), null);
            }
        });
    }
}
