/*
 * Binds the champion row of the block list: it sets the team name and loads one logo, and it adds
 * no click handling.
 */
package com.tickaroo.kickerlib.tablecalculator.blocklist.winner;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.tablecalculator.blocklist.view.BlockListItemViewHolder;
import com.tickaroo.kickerlib.tablecalculator.blocklist.view.BlockListItemsCallbacks;
import com.tickaroo.kickerlib.tablecalculator.blocklist.viewmodel.BlockListItem;

/**
 * Shows the tipped champion with its trophy logo (or its logo when it has none).
 */
public class BlockWinnerViewHolder extends BlockListItemViewHolder {

    private final TextView name;
    private final ImageView icon;
    private final IImageLoader imageLoader;

    public BlockWinnerViewHolder(View itemView, IImageLoader imageLoader) {
        super(itemView);
        this.imageLoader = imageLoader;
        name = (TextView) itemView.findViewById(R.id.list_tablecalculator_winner_name);
        icon = (ImageView) itemView.findViewById(R.id.list_tablecalculator_winner_icon);
    }

    @Override
    public void bind(BlockListItem item, BlockListItemsCallbacks callbacks) {
        // Only BlockWinnerItem rows may be bound to this holder; any other item type makes the
        // cast throw.
        BlockWinnerItem winner = (BlockWinnerItem) item;
        name.setText(winner.getName());
        // iconWinner is used whenever it is non-null; icon is only the fallback.
        String url = winner.getIconWinner() != null ? winner.getIconWinner() : winner.getIcon();
        // If neither URL is set, no image is requested and the icon view is left as it is.
        if (url != null) {
            imageLoader.loadImage(icon, url);
        }
    }
}
