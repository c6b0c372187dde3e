package com.tickaroo.tiklib.adapter;

import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * A ListView adapter over a list of items. Subclasses set the inflater and write getView.
 *
 * @param <D> the type of the items
 */
public abstract class TikAdapter<D> extends BaseAdapter {

    protected LayoutInflater inflater;
    protected List<D> items;

    public TikAdapter() {
    }

    public List<D> getItems() {
        return items;
    }

    public void setItems(List<D> items) {
        this.items = items;
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public D getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
