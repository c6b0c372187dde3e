/*
 * Binds the home screen tip button row from a HomeTippButtonItem: row color, optional button
 * drawable, the count with its surrounding texts, and a tap that opens the tip overlay through
 * TippOverlayStarter with the item's match ids. Colors and drawables arrive as resource ids and
 * are resolved through ContextCompat with the row's context.
 */
package com.tickaroo.kickertippspiel.home.view;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.model.tippspiel.ui.HomeTippButtonItem;
import com.tickaroo.kickerlib.utils.KikStringUtils;
import com.tickaroo.kickerlib.utils.dimension.KikDimensionConverter;
import com.tickaroo.kickertippspiel.R;
import com.tickaroo.kickertippspiel.home.interfaces.TippOverlayStarter;

public class HomeTippButtonViewHolder extends RecyclerView.ViewHolder {

  private View button;
  private TextView count;
  private TextView countTextBefore;
  private TextView countTextAfter;
  private View arrow;
  private int marginTop;


  public HomeTippButtonViewHolder(View itemView) {
    super(itemView);
    count = (TextView) itemView.findViewById(R.id.list_tip_button_red_count);
    arrow = itemView.findViewById(R.id.tip_button_arrow);
    button = itemView.findViewById(R.id.tip_button);
    countTextBefore = (TextView) itemView.findViewById(R.id.list_tip_button_red_count_text_before);
    countTextAfter = (TextView) itemView.findViewById(R.id.list_tip_button_red_count_text_after);
    marginTop = KikDimensionConverter.dpToPx(itemView.getContext(), 18);
  }

  public void bind(final HomeTippButtonItem item, final TippOverlayStarter starter) {
    itemView.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), item.getBackgroundColorRes()));

    int backgroundDrawableRes = item.getBackgroundDrawableRes();
    // A resource id of 0 means no drawable; the button then keeps whatever background it already
    // had, including one set by an earlier binding.
    if (backgroundDrawableRes != 0) {
      button.setBackgroundDrawable(ContextCompat.getDrawable(itemView.getContext(), backgroundDrawableRes));
    }

    // The whole row, not only the button view, handles the tap.
    itemView.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        starter.startTippOverlay(item.getMatchIds());
      }
    });

    count.setText(item.getCount());
    countTextAfter.setText(item.getCountTextAfter());
    count.setTextColor(ContextCompat.getColor(itemView.getContext(), item.getCountColorRes()));

    // countTextBefore may be absent from the inflated layout, so it is touched only when
    // findViewById found it; an empty text hides it instead of leaving blank space.
    if(countTextBefore != null) {
      if (KikStringUtils.isNotEmpty(item.getCountTextBefore())) {
        countTextBefore.setText(item.getCountTextBefore());
        countTextBefore.setVisibility(View.VISIBLE);
      } else {
        countTextBefore.setVisibility(View.GONE);
      }

    }
  }
}
