/*
 * Fills a block header row of the block list from a BlockItem and wires its click to the callbacks
 * passed in at bind time.
 */
package com.tickaroo.kickerlib.tablecalculator.blocklist.view;

import android.view.View;
import android.widget.TextView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.tablecalculator.blocklist.viewmodel.BlockItem;
import com.tickaroo.kickerlib.tablecalculator.blocklist.viewmodel.BlockListItem;

/**
 * Shows the name of a block; a click is reported with the block's name.
 */
public class BlockViewHolder extends BlockListItemViewHolder {

    private final TextView title;

    public BlockViewHolder(View itemView) {
        super(itemView);
        // Looked up once here, so bind does not search the view tree each time the row is reused.
        title = (TextView) itemView.findViewById(R.id.list_tablecalculator_block_title);
    }

    @Override
    public void bind(BlockListItem item, final BlockListItemsCallbacks callbacks) {
        // Only BlockItem rows may be bound to this holder; any other item type throws
        // ClassCastException.
        final BlockItem block = (BlockItem) item;
        title.setText(block.getName());
        // The listener is replaced on every bind, so a recycled row reports the block it currently
        // shows.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                callbacks.onBlockClicked(block.getName());
            }
        });
    }
}
