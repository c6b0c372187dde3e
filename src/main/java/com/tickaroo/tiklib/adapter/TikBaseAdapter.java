package com.tickaroo.tiklib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

/**
 * A ListView adapter base that holds the context and a layout inflater.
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
}
