package com.tickaroo.kickerlib.core.viewholder.match;

import android.view.View;
import android.widget.TextView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.views.match.KikMatchItem;

/**
 * Match row with its date and a section line naming the matchday (round) of the match; the line
 * is hidden when the match names none.
 */
public class KikMatchWithGamedayViewHolder extends KikBaseMatchViewHolder {

    protected TextView section;

    public KikMatchWithGamedayViewHolder(View itemView) {
        super(itemView);
        section = (TextView) itemView.findViewById(R.id.section);
    }

    @Override
    public void bindView(KikMatch dataItem, KikMatchItem.KikMatchItemListener matchItemListener, IImageLoader imageLoader) {
        super.bindView(dataItem, matchItemListener, imageLoader);
        showSection(section, dataItem.getRoundName());
    }

    static void showSection(TextView section, String text) {
        section.setText(text);
        section.setVisibility(KikStringUtils.isNotEmpty(text) ? View.VISIBLE : View.GONE);
    }
}
