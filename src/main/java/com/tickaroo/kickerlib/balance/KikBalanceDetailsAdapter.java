/*
 * Shows a flat list of players in a RecyclerView and passes player taps on to a listener. The
 * model is a player list that getListItemsFromModel copies into the items the base class reads.
 * Every row has the same view type and holder, and the adapter hands itself to each holder as its
 * callback. Of the balance-adapter callbacks it implements, only onPlayerClicked forwards
 * anything; the others do nothing, and push is always reported as off.
 */
package com.tickaroo.kickerlib.balance;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.clubdetails.balance.KikBalanceAdapter;
import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdapter;
import com.tickaroo.kickerlib.core.viewholder.balance.KikBalancePlayerViewHolder;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.model.person.KikPlayer;
import com.tickaroo.kickerlib.model.person.KikPlayerItem;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.ArrayList;
import java.util.List;

public class KikBalanceDetailsAdapter extends KikBaseRecyclerAdapter<List<KikPlayer>, KikPlayerItem> implements
        KikBalanceAdapter.KikBalanceAdapterListener {

    /**
     * Set once in the constructor and never null-checked, so onPlayerClicked needs a non-null
     * listener.
     */
    private KikBalanceDetailsAdapterListener listener;

    public KikBalanceDetailsAdapter(Injector injector, KikBalanceDetailsAdapterListener listener) {
        super(injector);
        this.listener = listener;
    }

    @Override
    protected List<KikPlayerItem> getListItemsFromModel() {
        // A fresh list is built on each call, so a null model gives an empty list instead of an
        // exception.
        final List<KikPlayerItem> items = new ArrayList<>();
        if (model != null) {
            items.addAll(model);
        }
        return items;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The layout and holder are the same for every row; passing this makes the holder's taps
        // arrive at the callbacks below.
        return new KikBalancePlayerViewHolder(inflater.inflate(R.layout.list_balance_player, parent, false), this);
    }

    /**
     * The cast to KikPlayer holds because the model is a List<KikPlayer> and the items are copied
     * from it unchanged.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType, List payloads) {
        ((KikBalancePlayerViewHolder) holder).bindView((KikPlayer) getItem(position), imageLoader, context, false);
    }

    @Override
    public boolean isPushActivated() {
        // Push is always off for these rows, and activatePush and deactivatePush below ignore the
        // match they get.
        return false;
    }

    @Override
    public int getItemViewType(int position) {
        // There is only one view type, so onCreateViewHolder and onBindViewHolder need no switch
        // on it.
        return 0;
    }

    @Override
    public void activatePush(KikMatch match) {
    }

    @Override
    public void deactivatePush(KikMatch match) {
    }

    @Override
    public void onPlayerClicked(Context context, String id, String leagueId, String teamId) {
        // The context is dropped, and the three ids go to the listener unchanged.
        listener.onPlayerClicked(id, leagueId, teamId);
    }

    /**
     * This and the following callbacks do nothing, so only player taps lead anywhere from this
     * list.
     */
    @Override
    public void onMatchClicked(Context context, String matchId) {

    }

    @Override
    public void onTeamIconClicked(Context context, String teamId) {

    }

    @Override
    public void onTitleClicked(Context context, String leagueId, ArrayList<KikLeague> leagues, String leagueTitle) {

    }

    @Override
    public void onEndlessTableClicked(String leagueId) {

    }

    @Override
    public void onMostGoalsClicked(String leagueId, String matchId) {

    }

    @Override
    public void onMostCardsClicked(String leagueId, String matchId) {

    }

    @Override
    public void onMostGamesClicked(String leagueId, String matchId) {

    }

    @Override
    public void onHighestWinsHomeClicked(String leagueId, String matchId) {

    }

    @Override
    public void onHighestWinsAwayClicked(String leagueId, String matchId) {

    }

    @Override
    public void onHighestLostsHomeClicked(String leagueId, String matchId) {

    }

    @Override
    public void onHighestLostsAwayClicked(String leagueId, String matchId) {

    }

    /**
     * The outer fragment implements this to open the player details.
     */
    public interface KikBalanceDetailsAdapterListener {
        void onPlayerClicked(String playerId, String leagueId, String teamId);
    }

}
