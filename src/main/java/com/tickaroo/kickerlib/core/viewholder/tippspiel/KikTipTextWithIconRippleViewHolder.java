/*
 * Binds a clickable row with text and an optional tinted icon, using the ripple view inherited
 * from its base holder as the click target. The row is made visible on each bind. When the icon id
 * is zero, the image is cleared and the background is left untouched. When a listener is given, a
 * click on the ripple view reports the bound item.
 */
package com.tickaroo.kickerlib.core.viewholder.tippspiel;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipTextWithIconItem;
import com.tickaroo.kickerlib.core.viewholder.KikRippleRecyclerViewHolder;

public class KikTipTextWithIconRippleViewHolder extends KikRippleRecyclerViewHolder {

	private TextView text;
	private ImageView icon;

	/**
	 * Default constructor
	 * 
	 * @param itemView
	 *            root view
	 */
	public KikTipTextWithIconRippleViewHolder(View itemView) {
		super(itemView);

		text = (TextView) itemView.findViewById(R.id.list_item_tip_text);
		icon = (ImageView) itemView.findViewById(R.id.list_item_tip_icon);
	}

	public void bindView(final KikTipTextWithIconItem tipTextWithIconItem, final KikTipTextWithIconRippleViewHolderListener listener) {
		// Reused rows may have been hidden earlier, so visibility is reset on every bind.
		itemView.setVisibility(View.VISIBLE);
		text.setText(tipTextWithIconItem.getText());

		if (tipTextWithIconItem.getIconResId() != 0) {
			Drawable drawable = getDrawable(tipTextWithIconItem.getIconResId());
			if (tipTextWithIconItem.getIconTintResId() != 0) {
				// SRC_IN keeps the icon's shape and paints it fully in the tint color.
				drawable.setColorFilter(getColor(tipTextWithIconItem.getIconTintResId()), PorterDuff.Mode.SRC_IN);
			}
			icon.setImageDrawable(drawable);
			// No zero check here: whenever an icon id is set, the background id must name a real
			// drawable, or the resource lookup throws.
			icon.setBackgroundDrawable(getDrawable(tipTextWithIconItem.getIconBackgroundDrawableResId()));
		} else {
			// Clears the image left by a previous bind; the icon background is not reset.
			icon.setImageBitmap(null);
		}
		
		if (listener != null) {
			ripple.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onDetailClicked(tipTextWithIconItem);
				}
			});
		}
	}

	private Drawable getDrawable(int resId) {
		return itemView.getResources().getDrawable(resId);
	}

	private int getColor(int colorRes) {
		return itemView.getResources().getColor(colorRes);
	}

	/**
	 * Listener for detail clicks
	 * 
	 */
	public interface KikTipTextWithIconRippleViewHolderListener {
		void onDetailClicked(KikTipTextWithIconItem tipTextWithIconItem);
	}

}
