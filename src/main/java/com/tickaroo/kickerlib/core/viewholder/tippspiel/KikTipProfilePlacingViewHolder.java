/*
 * Binds one placing row: a description, and a points value parsed as HTML that is drawn either as
 * white text on a black background or as black text with no background.
 */
package com.tickaroo.kickerlib.core.viewholder.tippspiel;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipProfilePlacing;

public class KikTipProfilePlacingViewHolder extends RecyclerView.ViewHolder {

    TextView description;
    TextView value;

    public KikTipProfilePlacingViewHolder(View itemView) {
        super(itemView);
        description = (TextView) itemView.findViewById(R.id.list_tip_profile_placing_description);
        value = (TextView) itemView.findViewById(R.id.list_tip_profile_placing_value);
    }

    public void bind(KikTipProfilePlacing placing) {
        description.setText(placing.getDescription());
        // The points string goes through Html.fromHtml, so it may carry markup or entities.
        value.setText(Html.fromHtml(placing.getPoints()));

        if (placing.isShowBlackBg()) {
            value.setBackgroundResource(R.drawable.black_text_background);
            value.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.text_white));
        } else {
            // This branch removes the background and sets padding (none on the left, a dimension
            // resource on the right), so a holder recycled from a black-background row does not
            // keep that look.
            int paddingLeft = 0;
            int paddingRight = (int) itemView.getContext().getResources().getDimension(R.dimen.tipp_league_placing_paddinHorizontal);
            value.setPadding(paddingLeft, 0, paddingRight, 0);
            value.setBackground(null);
            value.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.text_black));
        }

    }
}
