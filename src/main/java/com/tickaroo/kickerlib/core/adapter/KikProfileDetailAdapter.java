/*
 * Base list adapter that shows label/value pairs collected by subclasses, using one row layout per
 * pair.
 */
package com.tickaroo.kickerlib.core.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.tiklib.adapter.TikBaseAdapter;
import com.tickaroo.tiklib.string.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The label and value rows below a profile picture (list_profile_detail_item); a row without a value is left out.
 */
public abstract class KikProfileDetailAdapter extends TikBaseAdapter {

    /**
     * Each entry is a two-element array, with the label at index 0 and the value at index 1, kept
     * in the order addRow was called. getCount, getItem and bindView all index this list, so their
     * positions agree.
     */
    protected final List<String[]> rows = new ArrayList<>();

    public KikProfileDetailAdapter(Context context) {
        super(context);
    }

    protected void addRow(String label, String value) {
        // An empty value drops the whole row: calling addRow with a label and an empty value adds
        // nothing, and getCount stays the same.
        if (StringUtils.isNotEmpty(value)) {
            rows.add(new String[]{label, value});
        }
    }

    @Override
    public int getCount() {
        return rows.size();
    }

    @Override
    public String[] getItem(int position) {
        return rows.get(position);
    }

    @Override
    public View newView(int viewType, ViewGroup parent) {
        return inflater.inflate(R.layout.list_profile_detail_item, parent, false);
    }

    @Override
    public void bindView(int position, int viewType, View view) {
        ((TextView) view.findViewById(R.id.profile_detail_label)).setText(rows.get(position)[0]);
        ((TextView) view.findViewById(R.id.profile_detail_value)).setText(rows.get(position)[1]);
    }
}
