/*
 * Shows one player row of a statistics list: a headline, the player's name, a subtitle, a player
 * image and an optional more button. Each constructor inflates the layout and caches its child
 * views through init. bindView then fills those views from a KikStatisticPlayerItem and routes
 * clicks to a KikStatisticPlayerViewListener. bindView may run again on the same view, so most of
 * its branches also reset what an earlier call set.
 */
package com.tickaroo.kickerlib.views.player;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.league.KikStatisticPlayerItem;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;

public class KikStatisticPlayerView extends RelativeLayout {

	private TextView headlineText;
	private View headlineSeparator;
	private TextView playerTitle;
	private TextView playerSubtitle;
	private ImageView playerImage;
	private View moreButton;
	private View ripple;

	public KikStatisticPlayerView(Context context) {
		super(context);
		init();
	}

	public KikStatisticPlayerView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public KikStatisticPlayerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	/**
	 * This four-argument super constructor exists only from API level 21 on.
	 */
	public KikStatisticPlayerView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
		init();
	}

	/**
	 * Runs from every constructor, and the view fields stay null until it has inflated
	 * R.layout.statistics_player into this layout.
	 */
	private void init() {
		inflate(getContext(), R.layout.statistics_player, this);

		headlineText = findViewById(R.id.list_statistics_player_headline);
		headlineSeparator = findViewById(R.id.list_statistics_player_headline_separator);
		playerTitle = findViewById(R.id.list_statistics_player_title);
		playerSubtitle = findViewById(R.id.list_statistics_player_subtitle);
		playerImage = findViewById(R.id.list_statistics_player_image);
		moreButton = findViewById(R.id.list_statistics_player_show_more_button);
		ripple = findViewById(R.id.ripple);
	}

	public void bindView(final KikStatisticPlayerItem playerItem, IImageLoader loader, final KikStatisticPlayerViewListener listener, boolean showStatSummary, boolean showMoreButton) {

		// With showStatSummary the summary is parsed as HTML, so its markup is rendered; otherwise
		// the plain team name is shown.
		if (showStatSummary)
			playerSubtitle.setText(Html.fromHtml(playerItem.getPlayerStatSummary()));
		else
			playerSubtitle.setText(playerItem.getPlayerTeamName());

		playerTitle.setText(playerItem.getPlayerName());

		// toUpperCase() without a locale uses the device's default locale.
		headlineText.setText(playerItem.getHeadline().toUpperCase());

		// Clicks are attached to the ripple view, not to this layout, and only when a listener
		// exists and onPlayerClickEnabled returns true; otherwise the handler is removed, so a
		// later bind does not keep the earlier item's action.
		if (listener != null && listener.onPlayerClickEnabled()) {
			ripple.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					listener.onPlayerClicked(playerItem);
				}
			});
		} else {
			ripple.setOnClickListener(null);
		}
		loader.loadImage(playerImage, playerItem.getPlayerIcon(), R.drawable.default_player_small);

		if (showMoreButton) {
			moreButton.setVisibility(View.VISIBLE);
			if (listener != null) {
				moreButton.setOnClickListener(new OnClickListener() {
					@Override
					public void onClick(View v) {
						listener.onMoreButtonClicked();
					}
				});
			}
		} else {
			// GONE takes the button out of the layout entirely, and its handler is dropped with
			// it.
			moreButton.setVisibility(View.GONE);
			moreButton.setOnClickListener(null);
		}
	}

	public interface KikStatisticPlayerViewListener {
		/**
		 * clicked on {@link KikStatisticPlayerView} row
		 */
		public void onPlayerClicked(KikStatisticPlayerItem player);

		/**
		 * clicked on more button
		 */
		public void onMoreButtonClicked();

		/**
		 * @return player click should be enabled
		 */
		public boolean onPlayerClickEnabled();

	}

}
