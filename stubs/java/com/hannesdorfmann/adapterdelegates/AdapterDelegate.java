// Small stand-in for the AdapterDelegates library, version 1 (com.hannesdorfmann.adapterdelegates;
// no registry serves it), written from the tree's callers: one delegate serves one view type of a
// RecyclerView adapter.
package com.hannesdorfmann.adapterdelegates;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface AdapterDelegate<T> {

    int getItemViewType();

    boolean isForViewType(T items, int position);

    RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent);

    void onBindViewHolder(T items, int position, RecyclerView.ViewHolder holder);
}
