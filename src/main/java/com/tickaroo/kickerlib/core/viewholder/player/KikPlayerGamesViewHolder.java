/*
 * Fills the games columns of a ranking row. The base class binds the shared name, team and
 * picture, then calls bindStats. bindStats writes getSpiele, getSpielebenotet and getNotenschnitt
 * into three views found in the constructor.
 */
package com.tickaroo.kickerlib.core.viewholder.player;

import android.view.View;
import android.widget.TextView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.model.person.KikPlayer;

/**
 * Row of a player in a balance games ranking: the games played and the graded games with the average grade.
 */
public class KikPlayerGamesViewHolder extends KikPlayerStatsRowViewHolder {

    private final TextView games;
    private final TextView gradedGames;
    private final TextView grade;

    /**
     * The row layout must provide the games, graded_games and grade ids, since each lookup result
     * is used directly.
     */
    public KikPlayerGamesViewHolder(View itemView, KikPlayerGamesViewHolderListener listener) {
        super(itemView, listener);
        games = (TextView) itemView.findViewById(R.id.games);
        gradedGames = (TextView) itemView.findViewById(R.id.graded_games);
        grade = (TextView) itemView.findViewById(R.id.grade);
    }

    @Override
    protected void bindStats(KikPlayer player) {
        games.setText(player.getSpiele());
        gradedGames.setText(player.getSpielebenotet());
        grade.setText(player.getNotenschnitt());
    }

    /**
     * Adds nothing to Listener and only types the listener for this ranking.
     */
    public interface KikPlayerGamesViewHolderListener extends Listener {
    }
}
