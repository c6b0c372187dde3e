/*
 * Binds one placing row of a profile: description, rank, points and a divider. A click listener is
 * set only when the placing is clickable and a listener is given. Each bind sets or clears every
 * part, so recycled rows carry nothing over.
 */
package com.tickaroo.kickerlib.core.viewholder.tippspiel;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipProfileLeaguePlacing;

/**
 * A league or tip group of a profile with its rank and points; a clickable row opens its group.
 */
public class KikTipProfileLeaguePlacingViewHolder extends RecyclerView.ViewHolder {

    private final TextView description;
    private final TextView rank;
    /**
     * Points are set as given, without HTML parsing, unlike rank.
     */
    private final TextView points;
    private final View divider;

    public KikTipProfileLeaguePlacingViewHolder(View itemView) {
        super(itemView);
        description = (TextView) itemView.findViewById(R.id.list_tip_profile_league_placing_description);
        rank = (TextView) itemView.findViewById(R.id.list_tip_profile_league_placing_rank);
        points = (TextView) itemView.findViewById(R.id.list_tip_profile_league_placing_points);
        divider = itemView.findViewById(R.id.list_tip_profile_league_placing_divider);
    }

    public void bind(final KikTipProfileLeaguePlacing placing, final KikTipProfileLeaguePlacingViewHolderListener listener) {
        description.setText(placing.getDescription());
        // Rank is parsed as HTML; a null rank becomes an empty string first, so the field shows
        // nothing.
        rank.setText(Html.fromHtml(placing.getRank() == null ? "" : placing.getRank()));
        // Visibility depends only on isShowRank, not on whether a rank text exists.
        rank.setVisibility(placing.isShowRank() ? View.VISIBLE : View.GONE);
        points.setText(placing.getPoints());
        // The last item of the list gets no divider below it.
        divider.setVisibility(placing.isLastItem() ? View.GONE : View.VISIBLE);
        // Both must hold. A clickable placing with a null listener is treated like a non-clickable
        // one.
        if (placing.isClickable() && listener != null) {
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTipGroupClicked(placing);
                }
            });
        } else {
            // setOnClickListener makes a view clickable even when given null, so
            // setClickable(false) must come after it to turn off the row's click state.
            itemView.setOnClickListener(null);
            itemView.setClickable(false);
        }
    }

    public interface KikTipProfileLeaguePlacingViewHolderListener {
        void onTipGroupClicked(KikTipProfileLeaguePlacing tipGroupModel);
    }
}
