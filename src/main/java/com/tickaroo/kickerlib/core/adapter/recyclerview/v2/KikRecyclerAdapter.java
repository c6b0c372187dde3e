/*
 * Injects its context and image loader from the Dagger object graph at construction. It then
 * answers each RecyclerView query by passing the current item list and position to
 * delegatesManager, which picks the matching delegate.
 */
package com.tickaroo.kickerlib.core.adapter.recyclerview.v2;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates.AdapterDelegatesManager;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;

import java.util.List;

import javax.inject.Inject;

import dagger.ObjectGraph;

/**
 * Recycler adapter over a list of items whose rows are made and bound by the delegates that
 * subclasses add to delegatesManager.
 */
public abstract class KikRecyclerAdapter<M> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Inject
    protected Context context;

    @Inject
    protected IImageLoader imageLoader;

    protected final AdapterDelegatesManager<List<M>> delegatesManager = new AdapterDelegatesManager<>();

    protected List<M> items;

    public KikRecyclerAdapter(ObjectGraph objectGraph) {
        // Injection works on the instance's runtime class, so subclass @Inject fields are filled
        // here too, before the subclass constructor body runs.
        objectGraph.inject(this);
    }

    public List<M> getItems() {
        return items;
    }

    public void setItems(List<M> items) {
        this.items = items;
    }

    public M getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be attached before setItems is called;
        // getItem still needs a list.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return delegatesManager.getItemViewType(items, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return delegatesManager.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        delegatesManager.onBindViewHolder(items, position, holder);
    }
}
