/*
 * Turns a KikBalanceGamesWrapper into a flat RecyclerView list of per-player game rows. The base
 * adapter gets the item list from getListItemsFromModel. Then getItemViewType picks a layout from
 * each item's runtime class, onCreateViewHolder inflates the matching holder, and onBindViewHolder
 * fills only the player rows. The click listener passed to the constructor goes only to player
 * holders.
 */
package com.tickaroo.kickerlib.balance.games;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.balance.games.model.KikBalanceGamesWrapper;
import com.tickaroo.kickerlib.balance.model.KikBalancePlayerHeader;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdapter;
import com.tickaroo.kickerlib.core.viewholder.player.KikPlayerGamesViewHolder;
import com.tickaroo.kickerlib.core.viewholder.player.KikPlayerHeaderViewHolder;
import com.tickaroo.kickerlib.model.balance.KikBalanceGamesItem;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.ArrayList;
import java.util.List;

public class KikBalanceGamesAdapter extends KikBaseRecyclerAdapter<KikBalanceGamesWrapper, KikBalanceGamesItem> {
    /**
     * View type ids. The same values must be used in getItemViewType and in the switches of
     * onCreateViewHolder and onBindViewHolder.
     */
    private static final int VIEW_TYPE_PLAYER_HEADER = 0;
    private static final int VIEW_TYPE_PLAYER = 1;

    private KikPlayerGamesViewHolder.KikPlayerGamesViewHolderListener listener;
    private boolean isOnlyOneTeam;

    /**
     * The listener is kept so onCreateViewHolder can hand it to each player holder it creates.
     */
    public KikBalanceGamesAdapter(Injector injector, KikPlayerGamesViewHolder.KikPlayerGamesViewHolderListener listener) {
        super(injector);
        this.listener = listener;
        isOnlyOneTeam = context.getResources().getBoolean(R.bool.mein_verein);
    }

    @Override
    protected List<KikBalanceGamesItem> getListItemsFromModel() {
        // A fresh list is built on every call, so a missing games block or a null player list
        // gives an empty list, never null.
        List<KikBalanceGamesItem> balanceGamesItems = new ArrayList<>();
        if (model.getGames() != null && model.getGames().getPlayers() != null) {
            balanceGamesItems.addAll(model.getGames().getPlayers());
        }

        return balanceGamesItems;
    }

    @Override
    public int getItemViewType(int position) {
        KikBalanceGamesItem balanceGamesItem = getItem(position);
        // The header is tested before KikPlayer. An item that matches neither falls through to the
        // base adapter's view type.
        if (balanceGamesItem instanceof KikBalancePlayerHeader) {
            return VIEW_TYPE_PLAYER_HEADER;
        }

        if (balanceGamesItem instanceof KikPlayer) {
            return VIEW_TYPE_PLAYER;
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_PLAYER_HEADER:
                return new KikPlayerHeaderViewHolder(inflater.inflate(R.layout.list_player_games_header_item, parent, false));
            case VIEW_TYPE_PLAYER:
                return new KikPlayerGamesViewHolder(inflater.inflate(R.layout.list_player_games_item, parent, false), listener);
            // Any other view type gets null from this switch, so only the two ids above are
            // handled here.
            default:
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int type, List payloads) {
        switch (type) {
            // Only player rows are bound, and header holders keep their inflated layout unchanged.
            // The cast depends on getItemViewType returning this type only for KikPlayer items.
            case VIEW_TYPE_PLAYER:
                ((KikPlayerGamesViewHolder) holder).bindView((KikPlayer) getItem(position), imageLoader, context);
                break;
        }
    }
}
