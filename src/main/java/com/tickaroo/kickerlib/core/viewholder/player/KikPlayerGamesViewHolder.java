package com.tickaroo.kickerlib.core.viewholder.player;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.viewholder.KikRippleRecyclerViewHolder;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.person.KikPlayer;

/**
 * Row of a player in a balance games ranking: name, team, picture and the games played and the graded games with the average grade. A click opens the player when
 * the listener enables it.
 */
public class KikPlayerGamesViewHolder extends KikRippleRecyclerViewHolder {

    private final TextView name;
    private final TextView team;
    private final ImageView playerPic;
    private final TextView games;
    private final TextView gradedGames;
    private final TextView grade;
    private final KikPlayerGamesViewHolderListener listener;

    public KikPlayerGamesViewHolder(View itemView, KikPlayerGamesViewHolderListener listener) {
        super(itemView);
        name = (TextView) itemView.findViewById(R.id.name);
        team = (TextView) itemView.findViewById(R.id.team);
        playerPic = (ImageView) itemView.findViewById(R.id.player_pic);
        games = (TextView) itemView.findViewById(R.id.games);
        gradedGames = (TextView) itemView.findViewById(R.id.graded_games);
        grade = (TextView) itemView.findViewById(R.id.grade);
        this.listener = listener;
    }

    public void bindView(final KikPlayer player, IImageLoader imageLoader, Context context) {
        name.setText(player.getLongName());
        team.setText(player.getTeamShortName());
        games.setText(player.getSpiele());
        gradedGames.setText(player.getSpielebenotet());
        grade.setText(player.getNotenschnitt());
        imageLoader.loadImage(playerPic, player.getIconSmall(), R.drawable.default_player_small);
        View clickView = ripple != null ? ripple : itemView;
        clickView.setOnClickListener(listener.onPlayerClickEnabled() ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPlayerClicked(player.getId(), null, player.getTeamId());
            }
        } : null);
    }

    public interface KikPlayerGamesViewHolderListener {
        boolean onPlayerClickEnabled();

        void onPlayerClicked(String playerId, String leagueId, String teamId);
    }
}
