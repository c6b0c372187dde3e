/*
 * Holds the matchday header row: a clickable title that gets uppercased text and a down icon
 * tinted with the theme colour. A tap on the title plays the ripple and forwards to the listener;
 * with no listener the ripple is disabled and taps go no further.
 */
package com.tickaroo.kickerlib.league.gamedaychooser.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.viewholder.KikRippleRecyclerViewHolder;
import com.tickaroo.kickerlib.league.gamedaychooser.model.KikGameDayChooserItem;
import com.tickaroo.kickerlib.utils.theme.KikThemeHelper;

import java.util.Locale;

public class KikGamedayChooserViewHolder extends KikRippleRecyclerViewHolder {

	protected TextView matchdayTitle;
	protected ImageView downIcon;

	public KikGamedayChooserViewHolder(View itemView, final Context context,
		final KikGamedayChooserViewHolderListener listener) {
		super(itemView);
		// Ripple feedback, drawn as an overlay, is turned on only when a listener is given.
		if (listener != null) {
			ripple.setEnabled(true);
			ripple.setRippleOverlay(true);
		}
		else {
			ripple.setEnabled(false);
		}
		matchdayTitle = (TextView) itemView.findViewById(R.id.matchdayTitle);
		downIcon = (ImageView) itemView.findViewById(R.id.downIcon);
		downIcon.setColorFilter(KikThemeHelper.getNumberBoxBackgroundColorResid(context));
		matchdayTitle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ripple.performRipple();
				if (listener != null) {
					listener.onGamedayChooserClicked();
				}
			}
		});
	}

	public void bindView(KikGameDayChooserItem item) {
		// Locale.GERMAN fixes the case mapping, so the text does not depend on the device locale.
		matchdayTitle.setText(item.getMatchdayTitle().toUpperCase(Locale.GERMAN));
	}

	public interface KikGamedayChooserViewHolderListener {
		void onGamedayChooserClicked();
	}

}
