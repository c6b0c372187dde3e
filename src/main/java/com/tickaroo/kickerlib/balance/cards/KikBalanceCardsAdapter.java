/*
 * Lists players with their card counts under a header row and forwards player taps to a listener.
 * The model is a cards wrapper, and getListItemsFromModel flattens its player list into items.
 * getItemViewType sorts headers from players by class, and onCreateViewHolder uses that to pick
 * the layout and holder. Each player holder gets this adapter as its listener, so taps return
 * through onPlayerClicked.
 */
package com.tickaroo.kickerlib.balance.cards;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.balance.model.KikBalancePlayerHeader;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdapter;
import com.tickaroo.kickerlib.core.viewholder.player.KikPlayerCardsViewHolder;
import com.tickaroo.kickerlib.core.viewholder.player.KikPlayerHeaderViewHolder;
import com.tickaroo.kickerlib.model.balance.KikBalanceCardsItem;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.statistics.playerranking.cards.model.KikCardsWrapper;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.ArrayList;
import java.util.List;

public class KikBalanceCardsAdapter extends KikBaseRecyclerAdapter<KikCardsWrapper, KikBalanceCardsItem> implements
        KikPlayerCardsViewHolder.KikPlayerCardsViewHolderListener {

    /**
     * Set only in the constructor and called without a null check.
     */
    private KikBalanceCardsAdapterListener listener;
    /**
     * Read once from resources when the adapter is constructed.
     */
    private boolean isForOneTeam;

    /**
     * A header item maps to 0 and a player item maps to 1.
     */
    private static final int VIEW_TYPE_PLAYER_CARDS_HEADER = 0;
    private static final int VIEW_TYPE_PLAYER_CARDS = 1;

    public KikBalanceCardsAdapter(Injector injector, KikBalanceCardsAdapterListener listener) {
        super(injector);
        this.listener = listener;
        // context is used right after super(injector), so the base constructor must already have
        // set it.
        isForOneTeam = context.getResources().getBoolean(R.bool.mein_verein);
    }

    @Override
    protected List<KikBalanceCardsItem> getListItemsFromModel() {
        final List<KikBalanceCardsItem> items = new ArrayList<>();
        // model itself is not null-checked, so it has to be set before this runs. A missing karten
        // part or a missing player list just gives an empty list.
        if (model.getKarten() != null && model.getKarten().getPlayers() != null) {
            items.addAll(model.getKarten().getPlayers());
        }
        return items;
    }

    @Override
    public int getItemViewType(int position) {
        final KikBalanceCardsItem item = getItem(position);
        if (item instanceof KikBalancePlayerHeader) {
            return VIEW_TYPE_PLAYER_CARDS_HEADER;
        } else if (item instanceof KikPlayer) {
            return VIEW_TYPE_PLAYER_CARDS;
        }
        // Items that are neither a header nor a player get the base class's type, and
        // onCreateViewHolder has no case for it.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case VIEW_TYPE_PLAYER_CARDS_HEADER:
                return new KikPlayerHeaderViewHolder(inflater.inflate(R.layout.list_player_cards_header_item, parent, false));
            case VIEW_TYPE_PLAYER_CARDS:
                return new KikPlayerCardsViewHolder(inflater.inflate(R.layout.list_player_cards_item, parent, false), this);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType, List payloads) {
        // Only player rows are bound. Header holders are created from their layout and get no item
        // data.
        switch (viewType) {
            case VIEW_TYPE_PLAYER_CARDS:
                ((KikPlayerCardsViewHolder) holder).bindView((KikPlayer) getItem(position), imageLoader, context);
                break;
        }
    }

    @Override
    public boolean onPlayerClickEnabled() {
        // Player rows are always clickable here.
        return true;
    }

    @Override
    public void onPlayerClicked(String playerId, String leagueId, String teamId) {
        // The player, league and team ids are forwarded unchanged.
        listener.onPlayerClicked(playerId, leagueId, teamId);
    }

    public interface KikBalanceCardsAdapterListener {
        void onPlayerClicked(String playerId, String leagueId, String teamId);
    }
}
