/*
 * Shows a game info headline text in a list row.
 */
package com.tickaroo.kickerlib.core.viewholder.tippspiel;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.gamedetails.KikGameInfoHeadline;
import com.tickaroo.kickerlib.utils.KikStringUtils;

public class KikTipGameInfoHeadlineViewHolder extends RecyclerView.ViewHolder {

    TextView headline;

    public KikTipGameInfoHeadlineViewHolder(View itemView) {
        super(itemView);
        headline = itemView.findViewById(R.id.list_gameinfo_headline_text);
    }

    public void bindView(KikGameInfoHeadline item) {
        // A null item or an empty headline leaves the text unchanged, so a recycled row keeps its
        // previous headline.
        if (item != null && KikStringUtils.isNotEmpty(item.getHeadline())) {
            headline.setText(item.getHeadline());
        }
    }
}
