/*
 * Displays one team entry of a statistics list: an upper-cased headline, the team name, a logo and
 * a clickable overlay. Every constructor calls init, which inflates the layout and caches the
 * child views, so bindView can run on any instance and can run again when the view is reused for
 * another item. bindView fills the texts, chooses where the logo comes from, and either wires the
 * overlay to the listener or clears its click handler.
 */
package com.tickaroo.kickerlib.views.team;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.core.model.league.KikStatisticTeamItem;
import com.tickaroo.kickerlib.imageloader.core.IImageLoader;
import com.tickaroo.tiklib.string.StringUtils;

public class KikStatisticTeamView extends RelativeLayout {

	/**
	 * onTeamClickedEnabled is asked once, inside bindView, so a later change in its answer only
	 * takes effect on the next bind.
	 */
	public interface KikStatisticTeamViewListener {

		void onTeamClicked(KikStatisticTeamItem teamItem);

		boolean onTeamClickedEnabled();

	}

	private TextView headlineText;
	private View headlineSeparator;
	private TextView teamName;
	private ImageView teamImage;

	private View ripple;

	public KikStatisticTeamView(Context context) {
		super(context);
		init();
	}

	public KikStatisticTeamView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public KikStatisticTeamView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init();
	}

	public KikStatisticTeamView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	private void init() {

		inflate(getContext(), R.layout.statistics_team, this);
		headlineText = (TextView) findViewById(R.id.list_statistics_team_headline);
		headlineSeparator = findViewById(R.id.list_statistics_team_headline_separator);
		teamName = (TextView) findViewById(R.id.list_statistics_team_name);
		teamImage = (ImageView) findViewById(R.id.list_statistics_team_image);

		ripple = findViewById(R.id.ripple);

	}

	public void bindView(final KikStatisticTeamItem teamItem, IImageLoader imageLoader, final KikStatisticTeamViewListener listener) {

		// getHeadline must not return null here; toUpperCase uses the default locale.
		headlineText.setText(teamItem.getHeadline().toUpperCase());

		teamName.setText(teamItem.getTeamName());
		// An explicit icon wins; otherwise a purely numeric team id is used to load the logo; when
		// neither holds, the image view is not touched and keeps whatever it showed before.
		if (StringUtils.isNotEmpty(teamItem.getTeamIcon())) {
			imageLoader.loadImage(teamImage, teamItem.getTeamIcon());
		}
		else if (TextUtils.isDigitsOnly(teamItem.getTeamId())) {
			imageLoader.loadTeamLogo(teamImage, "0", teamItem.getTeamId());
		}

		// Setting a null listener in the else branch keeps a handler from an earlier bind from
		// firing for this item.
		if (listener != null && listener.onTeamClickedEnabled()) {
			ripple.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					listener.onTeamClicked(teamItem);
				}
			});
		}
		else {
			ripple.setOnClickListener(null);
		}

	}
}
