/*
 * Shows a single text telling that a league is not active, with the league name put into a string
 * resource.
 */
package com.tickaroo.kickerlib.core.viewholder.tippspiel;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipNotActiveItem;

/**
 * Tells that a league of a tip group is not active for the user.
 */
public class KikTipNotActiveViewHolder extends RecyclerView.ViewHolder {

    private final TextView text;

    public KikTipNotActiveViewHolder(View itemView) {
        super(itemView);
        text = (TextView) itemView.findViewById(R.id.list_tip_not_active_text);
    }

    public void bindView(KikTipNotActiveItem item) {
        // The league name is the format argument of tip_league_not_active.
        text.setText(itemView.getContext().getString(R.string.tip_league_not_active, item.getLeagueName()));
    }
}
