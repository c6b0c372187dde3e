/*
 * Binds a group row: the group name, one logo per entry of the group's icon array laid out in a
 * row, and a click that reports the group's id and name.
 */
package com.tickaroo.kickerlib.tablecalculator.blocklist.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.tablecalculator.blocklist.viewmodel.BlockListItem;
import com.tickaroo.kickerlib.tablecalculator.blocklist.viewmodel.GroupItem;

/**
 * Shows a group with the logos of its teams in standing order; the qualified places are not
 * dimmed. A click opens the group.
 */
public class GroupViewHolder extends BlockListItemViewHolder {

    private final TextView name;
    private final LinearLayout icons;
    private final IImageLoader imageLoader;

    public GroupViewHolder(View itemView, IImageLoader imageLoader) {
        super(itemView);
        this.imageLoader = imageLoader;
        name = (TextView) itemView.findViewById(R.id.list_tablecalculator_group_name);
        icons = (LinearLayout) itemView.findViewById(R.id.list_tablecalculator_group_icons);
    }

    @Override
    public void bind(BlockListItem item, final BlockListItemsCallbacks callbacks) {
        final GroupItem group = (GroupItem) item;
        name.setText(group.getName());
        // A recycled row still holds the previous group's logos, so they are removed before the
        // new ones are added.
        icons.removeAllViews();
        // 32 dp converted to pixels: with a density of 2.0 each logo is 64 by 64 px, and with 1.5
        // it is 48 by 48.
        int size = Math.round(32 * itemView.getResources().getDisplayMetrics().density);
        String[] groupIcons = group.getGroupIcons();
        // Expects a non-null array. A null entry still gets an empty ImageView, so the logos after
        // it keep their positions.
        for (int i = 0; i < groupIcons.length; i++) {
            ImageView icon = new ImageView(itemView.getContext());
            icons.addView(icon, new LinearLayout.LayoutParams(size, size));
            // Example: four logos with two qualified teams give alphas of 1, 1, 0.4 and 0.4.
            icon.setAlpha(i < group.getQualifiedTeams() ? 1f : 0.4f);
            if (groupIcons[i] != null) {
                imageLoader.loadImage(icon, groupIcons[i]);
            }
        }
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                callbacks.onGroupClicked(group.getId(), group.getName());
            }
        });
    }
}
