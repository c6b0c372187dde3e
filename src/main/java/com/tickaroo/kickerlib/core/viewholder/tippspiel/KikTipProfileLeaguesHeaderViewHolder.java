/*
 * Shows or hides the points and ranking headers of a leagues header row, each from its own flag on
 * KikTipProfileLeaguesHeader; a hidden header is set to GONE, so it takes no space.
 */
package com.tickaroo.kickerlib.core.viewholder.tippspiel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipProfileLeaguesHeader;

public class KikTipProfileLeaguesHeaderViewHolder extends RecyclerView.ViewHolder {

    private View rankingHeader;
    private View pointsHeader;

    public KikTipProfileLeaguesHeaderViewHolder(View itemView) {
        super(itemView);
        pointsHeader = itemView.findViewById(R.id.league_header_points);
        rankingHeader = itemView.findViewById(R.id.league_header_ranking);
    }

    public void bindView(KikTipProfileLeaguesHeader header) {
        pointsHeader.setVisibility(header.isShowPointsHeader() ? View.VISIBLE : View.GONE);
        rankingHeader.setVisibility(header.isShowRankingHeader() ? View.VISIBLE : View.GONE);
    }
}
