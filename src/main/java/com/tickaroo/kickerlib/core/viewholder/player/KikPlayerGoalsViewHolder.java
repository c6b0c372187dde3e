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
 * Row of a player in a balance goals ranking: name, team, picture and the goals and assists. A click opens the player when
 * the listener enables it.
 */
public class KikPlayerGoalsViewHolder extends KikRippleRecyclerViewHolder {

    private final TextView name;
    private final TextView team;
    private final ImageView playerPic;
    private final TextView goals;
    private final TextView assists;
    private final KikPlayerGoalsViewHolderListener listener;

    public KikPlayerGoalsViewHolder(View itemView, KikPlayerGoalsViewHolderListener listener) {
        super(itemView);
        name = (TextView) itemView.findViewById(R.id.name);
        team = (TextView) itemView.findViewById(R.id.team);
        playerPic = (ImageView) itemView.findViewById(R.id.player_pic);
        goals = (TextView) itemView.findViewById(R.id.goals);
        assists = (TextView) itemView.findViewById(R.id.assists);
        this.listener = listener;
    }

    public void bindView(final KikPlayer player, IImageLoader imageLoader, Context context) {
        name.setText(player.getLongName());
        team.setText(player.getTeamShortName());
        goals.setText(player.getTore());
        assists.setText(player.getAssists());
        imageLoader.loadImage(playerPic, player.getIconSmall(), R.drawable.default_player_small);
        View clickView = ripple != null ? ripple : itemView;
        clickView.setOnClickListener(listener.onPlayerClickEnabled() ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPlayerClicked(player.getId(), null, player.getTeamId());
            }
        } : null);
    }

    public interface KikPlayerGoalsViewHolderListener {
        boolean onPlayerClickEnabled();

        void onPlayerClicked(String playerId, String leagueId, String teamId);
    }
}
