/*
 * Shows a read-only text row: a spannable takes precedence over the item's HTML string, and if
 * neither is set the text from the previous bind stays. Each style value (gravity, text color,
 * text size, background color) is applied only when it is non-zero. A zero therefore keeps
 * whatever the reused view already had, not a default.
 */
package com.tickaroo.kickerlib.core.viewholder.tippspiel;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipTextItem;
import com.tickaroo.kickerlib.utils.KikStringUtils;

/**
 * Default ViewHolder for {@link com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipTextItem}
 * 
 *
 */
public class KikTipTextViewHolder extends RecyclerView.ViewHolder {

	private TextView text;

	/**
	 * Default constructor
	 * 
	 * @param itemView
	 *            root view
	 */
	public KikTipTextViewHolder(View itemView) {
		super(itemView);

		text = (TextView) itemView.findViewById(R.id.list_item_tip_text);
	}

	public void bindView(final KikTipTextItem tipTextItem) {
		if (tipTextItem.getSpannable() != null) {
			text.setText(tipTextItem.getSpannable());
		} else if (KikStringUtils.isNotEmpty(tipTextItem.getText())) {
			text.setText(Html.fromHtml(tipTextItem.getText()));
		}
		if (tipTextItem.getGravity() != 0) {
			text.setGravity(tipTextItem.getGravity());
		}
		if (tipTextItem.getTextColorResId() != 0) {
			text.setTextColor(ContextCompat.getColor(itemView.getContext(), tipTextItem.getTextColorResId()));
		}
		if (tipTextItem.getTextSize() != 0) {
			// TextView.setTextSize with a single number reads it as scaled pixels (sp).
			text.setTextSize(tipTextItem.getTextSize());
		}
		if (tipTextItem.getBackGroundColorResId() != 0) {
			text.setBackgroundColor(ContextCompat.getColor(itemView.getContext(), tipTextItem.getBackGroundColorResId()));
		}

	}

}
