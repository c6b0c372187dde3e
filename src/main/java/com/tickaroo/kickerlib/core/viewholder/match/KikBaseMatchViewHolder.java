/*
 * Binds a match row that has only the match view and a date label. The match view gets the match,
 * image loader and listener, and the date label gets the formatted kick-off date. The constructor
 * finds both views once, and bindView fills them on each bind.
 */
package com.tickaroo.kickerlib.core.viewholder.match;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.match.KikMatch;
import com.tickaroo.kickerlib.utils.date.KikDateUtils;
import com.tickaroo.kickerlib.views.match.KikMatchItem;

import java.text.ParseException;

public class KikBaseMatchViewHolder extends RecyclerView.ViewHolder {

    public KikMatchItem matchItem;
    public TextView date;

    public KikBaseMatchViewHolder(View itemView) {
        super(itemView);
        matchItem = (KikMatchItem) itemView.findViewById(R.id.match);
        date = (TextView) itemView.findViewById(R.id.date);
    }

    public void bindView(final KikMatch dataItem, KikMatchItem.KikMatchItemListener matchItemListener, IImageLoader imageLoader) {
        // The match view lookup can return null when the layout has no such id, so delegation is
        // guarded.
        if (matchItem != null) {
            matchItem.setMatch(dataItem, imageLoader, matchItemListener);
        }

        // A null date or a formatting failure leaves the date label unchanged. A failure is only
        // printed.
        try {
            if (dataItem.getDate() != null) {
                date.setText(KikDateUtils.eeeeDdMmmmYyyyToString(dataItem.getDate()));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
