/*
 * Highlighted statistics row that adds a team name to the base row and loads the player's own
 * icon. init first runs the base lookup and then finds the team view. bindView runs the base
 * binding before it loads the image and shows or hides the team.
 */
package com.tickaroo.kickerlib.views.player.statistic;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.kickerlib.model.person.KikPlayer;

public class KikPlayerStatisticDetailsHighlightView extends KikPlayerStatisticDetailsBaseView {

	/**
	 * Assigned in init while the base constructor runs; an initializer on this field would run
	 * afterwards and overwrite it.
	 */
	protected TextView team;

	public KikPlayerStatisticDetailsHighlightView(Context context) {
		super(context);
	}

	public KikPlayerStatisticDetailsHighlightView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public KikPlayerStatisticDetailsHighlightView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public KikPlayerStatisticDetailsHighlightView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
	}

	@Override
	protected void init() {
		super.init();

		team = findViewById(R.id.list_statistic_player_details_team);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.statistics_player_details_highlight;
	}

	@Override
	public void bindView(KikPlayer player, IImageLoader loader, boolean hideDetail, KikStatisticPlayerDetailsBaseViewListener listener, final String seasonId) {
		super.bindView(player, loader, hideDetail, listener, seasonId);

		// Loads the player icon, passing k_player_default as the drawable argument, instead of the
		// team icon that the normal row uses.
		loader.loadImage(image, player.getPlayerIcon(), R.drawable.k_player_default);

		// hideDetail both hides the team name and clears its text.
		if (!hideDetail) {
			team.setVisibility(VISIBLE);
			team.setText(player.getTeamLongName());
		} else {
			team.setVisibility(GONE);
			team.setText("");
		}
	}

}
