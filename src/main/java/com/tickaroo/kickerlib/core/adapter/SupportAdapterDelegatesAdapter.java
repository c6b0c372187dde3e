/*
 * Hands view types, holder creation and binding for the inherited items list to an
 * AdapterDelegatesManager. Without a manager, getItemViewType and onCreateViewHolder throw
 * NullPointerException with a message naming the position or view type, while binding does
 * nothing. The manager can be passed in or assigned to the protected field later. Both deprecated
 * bind overloads recompute the view type and go through the four-argument onBindViewHolder.
 */
package com.tickaroo.kickerlib.core.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.tickaroo.tiklib.dagger.Injector;
import com.tickaroo.tiklib.dagger.adapter.TikDaggerRecyclerAdapter;

import java.util.Collections;
import java.util.List;

public class SupportAdapterDelegatesAdapter<I> extends TikDaggerRecyclerAdapter<I> {

    /**
     * Shared immutable empty list passed as payloads when a bind has none.
     */
    private static final List<Object> PAYLOADS_EMPTY_LIST = Collections.emptyList();

    protected AdapterDelegatesManager<List<I>> delegatesManager;

    public SupportAdapterDelegatesAdapter(Injector injector) {
        this(injector, null);
    }

    public SupportAdapterDelegatesAdapter(Injector injector, AdapterDelegatesManager<List<I>> delegatesManager) {
        super(injector);
        this.delegatesManager = delegatesManager;
    }

    @Override
    public int getItemViewType(int position) {
        if (delegatesManager != null) {
            return delegatesManager.getItemViewType(items, position);
        } else {
            throw new NullPointerException("No viewType for item at position " + position + " " + items.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) throws NullPointerException {
        // A view type with no registered delegate is reported the same way as a missing manager.
        if (delegatesManager != null && delegatesManager.getDelegateForViewType(viewType) != null) {
            return delegatesManager.onCreateViewHolder(parent, viewType);
        } else {
            throw new NullPointerException("No ViewHolder specified for viewType = " + viewType);
        }
    }

    @Deprecated
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType) {
        onBindViewHolder(holder, position, getItemViewType(position), PAYLOADS_EMPTY_LIST);
    }

    @Deprecated
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        onBindViewHolder(holder, position, getItemViewType(position), payloads);
    }

    /**
     * Binding is skipped rather than failed when no delegate matches; the delegate is checked by
     * viewType, but the manager binds using the items list and position.
     */
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType, List payloads) {
        if (delegatesManager != null && delegatesManager.getDelegateForViewType(viewType) != null) {
            delegatesManager.onBindViewHolder(items, position, holder, payloads);
        }
    }

}
