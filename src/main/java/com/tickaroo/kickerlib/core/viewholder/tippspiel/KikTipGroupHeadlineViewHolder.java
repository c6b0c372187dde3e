/*
 * Shows a tip group's name as the headline of a list row.
 */
package com.tickaroo.kickerlib.core.viewholder.tippspiel;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipGroupHeadline;

public class KikTipGroupHeadlineViewHolder extends RecyclerView.ViewHolder {

    TextView title;

    public KikTipGroupHeadlineViewHolder(View itemView) {
        super(itemView);

        title = itemView.findViewById(R.id.list_tip_group_headline_title);
    }

    public void bind(KikTipGroupHeadline headline) {
        // The name is set on every bind, so a recycled row always shows the group it is currently
        // bound to.
        title.setText(headline.getGroupName());
    }
}
