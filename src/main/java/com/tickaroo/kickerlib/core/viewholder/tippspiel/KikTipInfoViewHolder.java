/*
 * Binds one key/value row of a tip list: the constructor looks up the two text views once, and
 * bindView copies the bound item's key and value into them each time the holder is reused.
 */
package com.tickaroo.kickerlib.core.viewholder.tippspiel;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipInfoItem;

public class KikTipInfoViewHolder extends RecyclerView.ViewHolder {

    private TextView key;
    private TextView value;

    public KikTipInfoViewHolder(View itemView) {
        super(itemView);

        key = itemView.findViewById(R.id.list_item_tipp_key);
        value = itemView.findViewById(R.id.list_item_tipp_value);
    }

    public void bindView(final KikTipInfoItem tipInfoItem) {
        key.setText(tipInfoItem.getKey());
        value.setText(tipInfoItem.getValue());
    }
}
