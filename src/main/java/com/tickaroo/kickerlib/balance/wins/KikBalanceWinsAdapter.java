/*
 * Feeds a RecyclerView with the matches in a KikMatchesWrapper model and shows each KikMatch as a
 * balance-style match row. getListItemsFromModel copies the model's nested match list into the
 * adapter's item list. getItemViewType tags every KikMatch item with VIEW_TYPE_MATCH, and
 * onCreateViewHolder and onBindViewHolder use that tag to build and fill a
 * KikBalanceMatchViewHolder, which gets the listener given at construction. Every other view type
 * is left to the base adapter.
 */
package com.tickaroo.kickerlib.balance.wins;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.adapter.recyclerview.KikBaseRecyclerAdapter;
import com.tickaroo.kickerlib.core.model.match.KikMatchesWrapper;
import com.tickaroo.kickerlib.core.viewholder.match.KikBalanceMatchViewHolder;
import com.tickaroo.kickerlib.model.balance.KikBalanceWinsItem;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.views.match.KikMatchItem;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.ArrayList;
import java.util.List;

public class KikBalanceWinsAdapter extends KikBaseRecyclerAdapter<KikMatchesWrapper, KikBalanceWinsItem> {

    private static final int VIEW_TYPE_MATCH = 1;

    private static final int VIEW_TYPE_MATCH_HEADER = 0;

    private KikMatchItem.KikMatchItemListener listener;

    public KikBalanceWinsAdapter(final Injector injector, KikMatchItem.KikMatchItemListener listener) {
        super(injector);
        this.listener = listener;
    }


    @Override
    protected List<KikBalanceWinsItem> getListItemsFromModel() {
        List<KikBalanceWinsItem> list = new ArrayList<>();
        // Both levels of nesting are checked, so a model without matches gives an empty list
        // instead of throwing.
        if (model.getMatches() != null && model.getMatches().getMatches() != null) {
            list.addAll(model.getMatches().getMatches());
        }
        return list;
    }

    @Override
    public int getItemViewType(final int position) {
        if (getItem(position) instanceof KikMatch) {
            return VIEW_TYPE_MATCH;
        }
        // Non-match items keep the base class's type, and the two switches below then hand them
        // back to the base class.
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        Object view;
        switch (viewType) {
            case VIEW_TYPE_MATCH:
                // Match rows reuse the schedule item layout.
                view = new KikBalanceMatchViewHolder(inflater.inflate(R.layout.list_schedules_item, parent, false));
                break;
            default:
                view = super.onCreateViewHolder(parent, viewType);
        }
        return (RecyclerView.ViewHolder) view;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position, final int viewType, List payloads) {
        switch (viewType) {
            case VIEW_TYPE_MATCH:
                ((KikBalanceMatchViewHolder) holder).bindView((KikMatch) getItem(position), listener, imageLoader);
                break;
            default:
                super.onBindViewHolder(holder, position, viewType, payloads);
        }

    }
}
