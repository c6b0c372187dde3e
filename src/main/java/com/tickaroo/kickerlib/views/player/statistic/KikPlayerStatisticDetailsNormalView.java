/*
 * Normal statistics row that reuses the base binding and shows the team icon unless details are
 * hidden. Its init sets vertical orientation after the base class has inflated the layout.
 */
package com.tickaroo.kickerlib.views.player.statistic;

import android.content.Context;
import android.util.AttributeSet;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.person.KikPlayer;

public class KikPlayerStatisticDetailsNormalView extends KikPlayerStatisticDetailsBaseView {

	public KikPlayerStatisticDetailsNormalView(Context context) {
		super(context);
	}

	public KikPlayerStatisticDetailsNormalView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public KikPlayerStatisticDetailsNormalView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public KikPlayerStatisticDetailsNormalView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.statistics_player_details_normal;
	}

	@Override
	protected void init() {
		super.init();

		// Runs during the base constructor, after the layout has been inflated into this view.
		setOrientation(VERTICAL);
	}

	@Override
	public void bindView(KikPlayer player, IImageLoader loader, boolean hideDetail, KikStatisticPlayerDetailsBaseViewListener listener, final String seasonId) {
		super.bindView(player, loader, hideDetail, listener, seasonId);

		// INVISIBLE keeps the image's space in the layout, and no icon is loaded in this case.
		if (hideDetail) {
			image.setVisibility(INVISIBLE);
		} else {
			image.setVisibility(VISIBLE);
			// This row's image shows the team icon through the two-argument loadImage.
			loader.loadImage(image, player.getTeamIcon());
		}
	}

}
