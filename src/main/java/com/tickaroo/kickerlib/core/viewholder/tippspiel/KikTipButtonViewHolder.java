/*
 * Shows a single button row whose text comes from the item. A tap hands the bound item to the
 * listener. The button is disabled while the item's tips are loading.
 */
package com.tickaroo.kickerlib.core.viewholder.tippspiel;

import android.view.View;
import android.widget.TextView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipButtonItem;
import com.tickaroo.kickerlib.core.viewholder.KikRippleRecyclerViewHolder;

/**
 * A button row with the item's text. While the item's tips load, the button is disabled.
 */
public class KikTipButtonViewHolder extends KikRippleRecyclerViewHolder {

    /**
     * Looked up once; a TextView is used as the button.
     */
    private TextView button;

    public KikTipButtonViewHolder(View itemView) {
        super(itemView);
        button = (TextView) itemView.findViewById(R.id.button);
    }

    public void bindView(final KikTipButtonItem item, final KikTipButtonViewHolderListener listener) {
        button.setText(item.getText());
        // A disabled view gets no clicks, so taps are ignored while isLoadingTips is true.
        button.setEnabled(!item.isLoadingTips());
        // Only a non-null listener replaces the click listener. Otherwise the listener set on this
        // view by an earlier bind stays in place.
        if (listener != null) {
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onButtonClicked(item);
                }
            });
        }
    }

    public interface KikTipButtonViewHolderListener {
        void onButtonClicked(KikTipButtonItem item);
    }
}
