/*
 * Shows or hides the rank column of a league header row, according to the item's show-rank flag.
 */
package com.tickaroo.kickerlib.core.viewholder.tippspiel;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.model.tipp.ui.KikTipGroupHomeLeagueHeader;

public class KikTipGroupHomeLeagueHeaderViewHolder extends RecyclerView.ViewHolder {

    private TextView rank;

    public KikTipGroupHomeLeagueHeaderViewHolder(View itemView) {
        super(itemView);

        rank = itemView.findViewById(R.id.list_tipgroup_home_leagueranking_ranking);
    }

    public void bindView(KikTipGroupHomeLeagueHeader headline) {
        if (headline.isShowRank()) {
            rank.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the rank view keeps its space in the layout while
            // hidden.
            rank.setVisibility(View.INVISIBLE);
        }
    }

}
