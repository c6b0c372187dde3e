/*
 * Binds a home screen headline row; the headline text is always set, and the two live indicator
 * views are shown or hidden together by isLiveHeaderActive.
 */
package com.tickaroo.kickertippspiel.home.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.model.tipp.KikTipHomeScreenHeadline;
import com.tickaroo.kickertippspiel.R;

public class HomeHeadlineViewHolder extends RecyclerView.ViewHolder {

  private TextView headline;
  private TextView live;
  private TextView now;

  public HomeHeadlineViewHolder(View itemView) {
    super(itemView);

    headline = (TextView) itemView.findViewById(R.id.list_tip_home_headline);
    live = (TextView) itemView.findViewById(R.id.list_tip_home_headline_live);
    now = (TextView) itemView.findViewById(R.id.list_tip_home_headline_now);
  }

  public void bind(KikTipHomeScreenHeadline headlineString) {

    headline.setText(headlineString.getHeadline());
    if (headlineString.isLiveHeaderActive()) {
      live.setVisibility(View.VISIBLE);
      now.setVisibility(View.VISIBLE);
    } else {
      // GONE rather than INVISIBLE, so the indicators take no space when the live header is off,
      // and a recycled row loses indicators from an earlier live binding.
      live.setVisibility(View.GONE);
      now.setVisibility(View.GONE);
    }
  }
}
