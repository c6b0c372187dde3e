/*
 * Shows a section headline with an optional subheadline; bind always sets the headline text and
 * shows the subheadline only when it has content.
 */
package com.tickaroo.kickertippspiel.profile.notifications.user.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.profile.notifications.user.ui.UserNotificationHeadline;

public class HeadlineViewHolder extends RecyclerView.ViewHolder {

    private TextView headline;
    private TextView subHeadline;

    public HeadlineViewHolder(View itemView) {
        super(itemView);
        headline = (TextView) itemView.findViewById(R.id.list_notification_headline);
        subHeadline = (TextView) itemView.findViewById(R.id.list_notification_subheadline);
    }

    public void bind(UserNotificationHeadline headLine) {
        headline.setText(headLine.getHeadline());
        // An empty subheadline hides the view with GONE so it takes no space; the explicit VISIBLE
        // covers holders recycled from a row that had hidden it.
        if (KikStringUtils.isNotEmpty(headLine.getSubHeadline())) {
            subHeadline.setVisibility(View.VISIBLE);
            subHeadline.setText(headLine.getSubHeadline());
        } else {
            subHeadline.setVisibility(View.GONE);
        }
    }
}
