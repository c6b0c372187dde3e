package com.tickaroo.kickerlib.core.adapter.recyclerview;

import android.view.LayoutInflater;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;
import com.tickaroo.kickerlib.core.adapter.SupportAdapterDelegatesAdapter;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.tiklib.dagger.Injector;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Base adapter whose item list is derived from a model of type M by subclasses.
 */
public abstract class KikBaseRecyclerAdapter<M, I> extends SupportAdapterDelegatesAdapter<I> {

    @Inject
    protected IImageLoader imageLoader;

    @Deprecated
    public KikBaseRecyclerAdapter(Injector injector) {
        super(injector);
    }

    public KikBaseRecyclerAdapter(Injector injector, AdapterDelegatesManager<List<I>> delegatesManager) {
        super(injector, delegatesManager);
    }

    protected M model;

    public void setLayoutInflater(LayoutInflater inflater) {
        this.inflater = inflater;
    }

    public M getModel() {
        return model;
    }

    public void setData(M data) {
        // Replaces the items outright and notifies nothing, so callers must trigger the refresh.
        model = data;
        items = getListItemsFromModel();
    }

    /**
     * Returns the List of ListItems depending on the model.
     *
     */
    protected abstract List<I> getListItemsFromModel();

    /**
     * Adds an item to the ListItems.
     * If no items are set yet, it creates a new ListItem List first
     */
    public void addListItem(int position, I listItem) {
        // Created lazily so items can be added before setData. The position must lie within
        // 0..size, or List.add throws IndexOutOfBoundsException.
        if (items == null) {
            items = createEmptyList();
        }
        items.add(position, listItem);
    }

    /**
     * Appends older items (such as comments or earlier ticker entries) after the current ones.
     */
    public void addOldItems(List<I> oldItems) {
        if (items == null) {
            items = createEmptyList();
        }
        items.addAll(oldItems);
    }

    private List<I> createEmptyList() {
        return new ArrayList<I>();
    }
}
