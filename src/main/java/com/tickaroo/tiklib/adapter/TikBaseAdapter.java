package com.tickaroo.tiklib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

/**
 * A ListView adapter base that holds the context and a layout inflater. getView makes a row with
 * newView for its view type unless one is recycled, then fills it with bindView.
 */
public abstract class TikBaseAdapter extends BaseAdapter {

    protected Context context;
    protected LayoutInflater inflater;

    public TikBaseAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        View view = convertView != null ? convertView : newView(viewType, parent);
        bindView(position, viewType, view);
        return view;
    }

    public abstract View newView(int viewType, ViewGroup parent);

    public abstract void bindView(int position, int viewType, View view);
}
