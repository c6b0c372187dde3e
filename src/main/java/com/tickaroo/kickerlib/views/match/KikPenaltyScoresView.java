/*
 * Shows a penalty shootout as two grids of ball icons, one icon per shot, with each side's number
 * of scored shots next to its grid. Construction inflates the layout and caches the two grids, the
 * two score labels and the ball size in pixels. bindView then rebuilds both grids from the shot
 * lists, picking each icon through getDrawableForPenaltyStateType.
 */
package com.tickaroo.kickerlib.views.match;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.model.match.KikPenaltyShot;
import com.tickaroo.kickerlib.utils.display.KikDisplayUtils;

import java.util.List;

public class KikPenaltyScoresView extends RelativeLayout {

	private GridLayout homeScoresContainer;
	private GridLayout guestScoresContainer;

	private TextView guestStanding;
	private TextView homeStanding;

	/**
	 * Ball size in pixels, converted once in init from 20dp high by 26dp wide; every ball view
	 * gets exactly this size.
	 */
	private int ballHeight;
	private int ballWidth;

	public KikPenaltyScoresView(Context context) {
		super(context);
		init();
	}

	public KikPenaltyScoresView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public KikPenaltyScoresView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	@TargetApi(value = 21)
	public KikPenaltyScoresView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

	/**
	 * Every constructor calls this, so the child views and the ball size exist before bindView is
	 * called.
	 */
	private void init() {
		inflate(getContext(), R.layout.penalty_scores_view, this);
		homeScoresContainer = (GridLayout) findViewById(R.id.home_scores);
		guestScoresContainer = (GridLayout) findViewById(R.id.guest_scores);
		homeStanding = (TextView) findViewById(R.id.home_standing);
		guestStanding = (TextView) findViewById(R.id.guest_standing);

		ballHeight = KikDisplayUtils.dpToPixel(getContext(), 20);
		ballWidth = KikDisplayUtils.dpToPixel(getContext(), 26);
	}

	/**
	 * Both lists must be non-null. An empty list leaves its grid empty and its label at 0. For
	 * example, home shots Scored, Missed, Scored give three balls and the label "2".
	 */
	public void bindView(List<KikPenaltyShot> homePenaltyShots, List<KikPenaltyShot> guestPenaltyShots) {

		// Clearing first lets bindView run again on the same view without adding to the balls from
		// an earlier bind.
		homeScoresContainer.removeAllViews();
		guestScoresContainer.removeAllViews();

		int homeCount = 0;
		int guestCount = 0;

		for (KikPenaltyShot shot : homePenaltyShots) {

			ImageView ball = new ImageView(getContext());
			ball.setLayoutParams(new ViewGroup.LayoutParams(ballWidth, ballHeight));
			ball.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			ball.setImageDrawable(getDrawableForPenaltyStateType(shot.getPenaltyStateType()));
			// Only home balls are turned by 90 degrees; guest balls keep the drawable's own
			// orientation.
			ball.setRotation(90);

			homeScoresContainer.addView(ball);

			// Only Scored shots add to the standing. Missed shots and any other state are still
			// drawn but add nothing.
			if (shot.getPenaltyStateType() == KikPenaltyShot.KikPenaltyStateType.Scored) {
				homeCount++;
			}
		}

		for (KikPenaltyShot shot : guestPenaltyShots) {
			ImageView ball = new ImageView(getContext());
			ball.setLayoutParams(new ViewGroup.LayoutParams(ballWidth, ballHeight));
			ball.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			ball.setImageDrawable(getDrawableForPenaltyStateType(shot.getPenaltyStateType()));

			guestScoresContainer.addView(ball);

			if (shot.getPenaltyStateType() == KikPenaltyShot.KikPenaltyStateType.Scored) {
				guestCount++;
			}
		}

		homeStanding.setText(String.valueOf(homeCount));
		guestStanding.setText(String.valueOf(guestCount));

	}

	/**
	 * Scored and Missed each have their own icon. Every other value, null included, falls through
	 * to the upcoming icon.
	 */
	private Drawable getDrawableForPenaltyStateType(KikPenaltyShot.KikPenaltyStateType type) {

		if (type == KikPenaltyShot.KikPenaltyStateType.Scored) {
			return getContext().getResources().getDrawable(R.drawable.shootout_goal);
		} else if (type == KikPenaltyShot.KikPenaltyStateType.Missed) {
			return getContext().getResources().getDrawable(R.drawable.shootout_goal_miss);
		} else {
			return getContext().getResources().getDrawable(R.drawable.shootout_goal_upcoming);
		}
	}

}
