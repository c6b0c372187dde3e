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
 * Row of a player in a balance cards ranking: name, team, picture and the yellow, yellow-red and red cards with their sum. A click opens the player when
 * the listener enables it.
 */
public class KikPlayerCardsViewHolder extends KikRippleRecyclerViewHolder {

    private final TextView name;
    private final TextView team;
    private final ImageView playerPic;
    private final TextView yellow;
    private final TextView yellowRed;
    private final TextView red;
    private final TextView sum;
    private final KikPlayerCardsViewHolderListener listener;

    public KikPlayerCardsViewHolder(View itemView, KikPlayerCardsViewHolderListener listener) {
        super(itemView);
        name = (TextView) itemView.findViewById(R.id.name);
        team = (TextView) itemView.findViewById(R.id.team);
        playerPic = (ImageView) itemView.findViewById(R.id.player_pic);
        yellow = (TextView) itemView.findViewById(R.id.cards_yellow);
        yellowRed = (TextView) itemView.findViewById(R.id.cards_yellow_red);
        red = (TextView) itemView.findViewById(R.id.cards_red);
        sum = (TextView) itemView.findViewById(R.id.cards_sum);
        this.listener = listener;
    }

    public void bindView(final KikPlayer player, IImageLoader imageLoader, Context context) {
        name.setText(player.getLongName());
        team.setText(player.getTeamShortName());
        yellow.setText(player.getGelb());
        yellowRed.setText(player.getGelbrot());
        red.setText(player.getRot());
        sum.setText(player.getSumme());
        imageLoader.loadImage(playerPic, player.getIconSmall(), R.drawable.default_player_small);
        View clickView = ripple != null ? ripple : itemView;
        clickView.setOnClickListener(listener.onPlayerClickEnabled() ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onPlayerClicked(player.getId(), null, player.getTeamId());
            }
        } : null);
    }

    public interface KikPlayerCardsViewHolderListener {
        boolean onPlayerClickEnabled();

        void onPlayerClicked(String playerId, String leagueId, String teamId);
    }
}
