/*
 * Renders a list of leagues with one row per league, showing the league's current season id and
 * reporting taps to a listener together with a fixed team id. The model is the league list itself,
 * and every position uses the single year row type, so the base adapter's handling of other view
 * types is only a fallback.
 */
package com.tickaroo.kickerlib.clubdetails.balance.title;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdapter;
import com.tickaroo.kickerlib.core.viewholder.KikRippleRecyclerViewHolder;
import com.tickaroo.kickerlib.model.league.KikLeague;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.List;

public class KikBalanceTitleAdapter extends KikBaseRecyclerAdapter<List<KikLeague>, KikLeague> {

    /**
     * This is the only view type the adapter produces, because getItemViewType returns it for
     * every position.
     */
    private static final int VIEW_TYPE_YEAR = 0;

    private KikBalanceTitleAdapterListener listener;
    private String teamId;

    public KikBalanceTitleAdapter(Injector injector, KikBalanceTitleAdapterListener listener, String teamId) {
        super(injector);
        this.listener = listener;
        this.teamId = teamId;
    }

    @Override
    protected List<KikLeague> getListItemsFromModel() {
        return getModel();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position, int viewType, List payloads) {

        if (viewType == VIEW_TYPE_YEAR) {
            ItemViewHolder itemHolder = (ItemViewHolder) holder;
            final KikLeague data = getItem(position);
            // getCurrentSeasonId supplies the row text, so the row shows a season, not a league
            // name.
            itemHolder.year.setText(data.getCurrentSeasonId());
            // Each bind sets a new listener bound to this position's item, so a recycled holder
            // never reports the item it showed before.
            itemHolder.ripple.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the team id given at construction, which is the same for every row.
                    listener.onLeagueClicked(data, teamId);
                }
            });
        } else {
            // Falls back to the base binding for view types that getItemViewType here does not
            // return.
            super.onBindViewHolder(holder, position, viewType, payloads);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_YEAR) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_balance_title_item, parent, false);
            return new ItemViewHolder(view);
        } else {
            return super.onCreateViewHolder(parent, viewType);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return VIEW_TYPE_YEAR;
    }


    /**
     * Holds the year TextView; the ripple view that receives clicks comes from
     * KikRippleRecyclerViewHolder.
     */
    public static class ItemViewHolder extends KikRippleRecyclerViewHolder {

        TextView year;


        public ItemViewHolder(View itemView) {
            super(itemView);
            year = (TextView) itemView.findViewById(R.id.year);
        }
    }


    /**
     * Implemented by KikBalanceTitleFragment, which opens league details or shows a toast.
     */
    public interface KikBalanceTitleAdapterListener {

        void onLeagueClicked(KikLeague league,String teamId);
    }

}
