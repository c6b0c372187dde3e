/*
 * Base type for block-list row holders: each subclass wraps a row view and fills it from a
 * BlockListItem, getting the callbacks object alongside the item on every bind.
 */
package com.tickaroo.kickerlib.tablecalculator.blocklist.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.tablecalculator.blocklist.viewmodel.BlockListItem;

public abstract class BlockListItemViewHolder extends RecyclerView.ViewHolder {

	public BlockListItemViewHolder(View itemView) {
		super(itemView);
	}

	public abstract void bind(BlockListItem item, BlockListItemsCallbacks callbacks);
}
