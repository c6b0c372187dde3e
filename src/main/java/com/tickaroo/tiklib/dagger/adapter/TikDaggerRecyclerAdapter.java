package com.tickaroo.tiklib.dagger.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.tiklib.dagger.Injector;

import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

/**
 * A RecyclerView adapter over a list of items whose members (at least the Context) are injected
 * in its constructor with {@code injector.getObjectGraph().inject(this)}.
 *
 * @param <I> the type of the items
 */
public abstract class TikDaggerRecyclerAdapter<I> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    @Inject
    protected Context context;

    protected LayoutInflater inflater;
    protected List<I> items;

    public TikDaggerRecyclerAdapter(Injector injector) {
        injector.getObjectGraph().inject(this);
        Objects.requireNonNull(context,
                "Context is null! You have to provide a context from your Dagger Module");
        inflater = LayoutInflater.from(context);
    }

    /**
     * Replaces the injected Context, e.g. by the activity that shows the list.
     */
    public void setContext(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public List<I> getItems() {
        return items;
    }

    public void setItems(List<I> items) {
        this.items = items;
    }

    public I getItem(int position) {
        return items.get(position);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public abstract void onBindViewHolder(RecyclerView.ViewHolder holder, int position, int viewType);

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position, getItemViewType(position));
    }
}
