/*
 * Binds one player row shared by the cards, games and goals rankings. The constructor looks up the
 * name, team and picture views. bindView fills these views, lets the subclass fill its columns
 * through bindStats, loads the small icon, and then sets or clears the click handler.
 */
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
 * Row of a player in a balance ranking: name, team and picture, then the ranking's own numbers (bindStats). A click opens the player when the
 * listener enables it.
 */
public abstract class KikPlayerStatsRowViewHolder extends KikRippleRecyclerViewHolder {

    private final TextView name;
    private final TextView team;
    private final ImageView playerPic;
    /**
     * Decides both whether the row is clickable and what a click does. It must not be null,
     * because bindView calls it on every bind.
     */
    private final Listener listener;

    protected KikPlayerStatsRowViewHolder(View itemView, Listener listener) {
        super(itemView);
        name = (TextView) itemView.findViewById(R.id.name);
        team = (TextView) itemView.findViewById(R.id.team);
        playerPic = (ImageView) itemView.findViewById(R.id.player_pic);
        this.listener = listener;
    }

    /**
     * Shows the ranking's numbers of the player.
     */
    protected abstract void bindStats(KikPlayer player);

    public void bindView(final KikPlayer player, IImageLoader imageLoader, Context context) {
        name.setText(player.getLongName());
        team.setText(player.getTeamShortName());
        bindStats(player);
        imageLoader.loadImage(playerPic, player.getIconSmall(), R.drawable.default_player_small);
        // Clicks go to the ripple view when the base class provides one, otherwise to the whole
        // row.
        View clickView = ripple != null ? ripple : itemView;
        // Passing null when clicks are disabled clears any handler left by an earlier player on a
        // recycled row.
        clickView.setOnClickListener(listener.onPlayerClickEnabled() ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This row always passes null as the league id, along with the player and team
                // ids.
                listener.onPlayerClicked(player.getId(), null, player.getTeamId());
            }
        } : null);
    }

    public interface Listener {
        boolean onPlayerClickEnabled();

        void onPlayerClicked(String playerId, String leagueId, String teamId);
    }
}
