/*
 * Binds a row with text and an optional tinted icon, and the whole row acts as the click target.
 * It works like the ripple variant, plus an optional text color that is applied only when its
 * resource id is non-zero. bindViewWithHtml runs the plain bind first and then overwrites the text
 * with the item's text parsed as HTML. The order matters, because bindView sets the raw string.
 * The private helpers load drawables with no theme and colors from the row's resources.
 */
package com.tickaroo.kickerlib.core.viewholder.tippspiel;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.tippspiel.ui.KikTipTextWithIconItem;

public class KikTipTextWithIconViewHolder extends RecyclerView.ViewHolder {

	private TextView text;
	private ImageView icon;

	/**
	 * Default constructor
	 * 
	 * @param itemView
	 *            root view
	 */
	public KikTipTextWithIconViewHolder(View itemView) {
		super(itemView);

		text = (TextView) itemView.findViewById(R.id.list_item_tip_text);
		icon = (ImageView) itemView.findViewById(R.id.list_item_tip_icon);
	}

	public void bindView(final KikTipTextWithIconItem tipTextWithIconItem, final KikTipTextWithIconViewHolderListener listener) {
		text.setText(tipTextWithIconItem.getText());

		if (tipTextWithIconItem.getIconResId() != 0) {
			Drawable drawable = getDrawable(tipTextWithIconItem.getIconResId());
			if (tipTextWithIconItem.getIconTintResId() != 0) {
				drawable.setColorFilter(getColor(tipTextWithIconItem.getIconTintResId()), PorterDuff.Mode.SRC_IN);
			}
			icon.setImageDrawable(drawable);
			// No zero check here: with an icon set, the background id must name a real drawable,
			// or the lookup throws.
			icon.setBackground(getDrawable(tipTextWithIconItem.getIconBackgroundDrawableResId()));
		} else {
			// Clears a previous bind's image; the icon background from that bind stays.
			icon.setImageBitmap(null);
		}
		if (tipTextWithIconItem.getTextColorResId() != 0) {
			text.setTextColor(getColor(tipTextWithIconItem.getTextColorResId()));
		}

		if (listener != null) {
			itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onDetailClicked(tipTextWithIconItem);
				}
			});
		}
	}

	public void bindViewWithHtml(final KikTipTextWithIconItem tipTextWithIconItem, final KikTipTextWithIconViewHolderListener listener) {
		// Runs first so the HTML-parsed text below replaces the raw string it sets.
		bindView(tipTextWithIconItem, listener);

		text.setText(Html.fromHtml(tipTextWithIconItem.getText()));
	}

	private Drawable getDrawable(int resId) {
		// A null theme means theme attributes inside the drawable are not resolved.
		return itemView.getResources().getDrawable(resId, null);
	}

	private int getColor(int colorRes) {
		return itemView.getResources().getColor(colorRes);
	}

	/**
	 * Listener for detail clicks
	 * 
	 */
	public interface KikTipTextWithIconViewHolderListener {
		void onDetailClicked(KikTipTextWithIconItem tipTextWithIconItem);
	}

}
