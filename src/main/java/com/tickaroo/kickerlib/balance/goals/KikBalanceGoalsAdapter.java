/*
 * Turns a KikBalanceGoalsWrapper into a flat RecyclerView list of per-player goal rows taken from
 * its torjaeger block. The base adapter gets the items from getListItemsFromModel. getItemViewType
 * chooses a layout from each item's runtime class, onCreateViewHolder inflates the matching goals
 * holder, and onBindViewHolder fills only the player rows. The constructor's listener goes only to
 * player holders.
 */
package com.tickaroo.kickerlib.balance.goals;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.balance.goals.model.KikBalanceGoalsWrapper;
import com.tickaroo.kickerlib.balance.model.KikBalancePlayerHeader;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdapter;
import com.tickaroo.kickerlib.core.viewholder.player.KikPlayerGoalsViewHolder;
import com.tickaroo.kickerlib.core.viewholder.player.KikPlayerHeaderViewHolder;
import com.tickaroo.kickerlib.model.balance.KikBalanceGoalsItem;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.ArrayList;
import java.util.List;

public class KikBalanceGoalsAdapter extends KikBaseRecyclerAdapter<KikBalanceGoalsWrapper, KikBalanceGoalsItem> {
    /**
     * View type ids. The same values must be used in getItemViewType and in the switches of
     * onCreateViewHolder and onBindViewHolder.
     */
    private static final int VIEW_TYPE_PLAYER_HEADER = 0;
    private static final int VIEW_TYPE_PLAYER = 1;

    private KikPlayerGoalsViewHolder.KikPlayerGoalsViewHolderListener listener;

    /**
     * The listener is kept so onCreateViewHolder can pass it to each goals player holder.
     */
    public KikBalanceGoalsAdapter(Injector injector, KikPlayerGoalsViewHolder.KikPlayerGoalsViewHolderListener listener) {
        super(injector);
        this.listener = listener;
    }

    @Override
    protected List<KikBalanceGoalsItem> getListItemsFromModel() {
        // A fresh list is built on every call, so a null torjaeger block or player list gives an
        // empty list rather than null.
        List<KikBalanceGoalsItem> balanceGoalsItems = new ArrayList<>();
        if (model.getTorjaeger() != null && model.getTorjaeger().getPlayers() != null) {
            balanceGoalsItems.addAll(model.getTorjaeger().getPlayers());
        }

        return balanceGoalsItems;
    }

    @Override
    public int getItemViewType(int position) {
        KikBalanceGoalsItem balanceGoalsItem = getItem(position);
        // KikPlayer is tested before the header, the reverse of the games adapter, so an item of
        // both types would show as a player. Items matching neither go to the base view type.
        if (balanceGoalsItem instanceof KikPlayer) {
            return VIEW_TYPE_PLAYER;
        }

        if (balanceGoalsItem instanceof KikBalancePlayerHeader) {
            return VIEW_TYPE_PLAYER_HEADER;
        }
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_PLAYER_HEADER:
                return new KikPlayerHeaderViewHolder(inflater.inflate(R.layout.list_player_goals_header_item, parent, false));
            case VIEW_TYPE_PLAYER:
                return new KikPlayerGoalsViewHolder(inflater.inflate(R.layout.list_player_goals_item, parent, false), listener);
            default:
                // Any other view type gets null from this switch.
                return null;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int type, List payloads) {
        switch (type) {
            // Only player rows get data, and header holders are left as inflated. The cast relies
            // on getItemViewType mapping this type only to KikPlayer items.
            case VIEW_TYPE_PLAYER:
                ((KikPlayerGoalsViewHolder) holder).bindView((KikPlayer) getItem(position), imageLoader, context);
                break;
        }
    }
}
