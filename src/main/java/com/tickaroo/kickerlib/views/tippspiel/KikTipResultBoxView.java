/*
 * Shows a score tip as home and away numbers with a percentage, tinted by outcome. The
 * constructors inflate a fixed layout and cache its views, and either bindView overload then sets
 * texts, text colours and backgrounds. The KikTipResultTip overload always uses the neutral
 * black-on-white look. The KikTipResultBoxItem overload picks colours and backgrounds from the
 * item's first matching outcome flag.
 */
package com.tickaroo.kickerlib.views.tippspiel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.model.tipp.KikTipResultBoxItem;
import com.tickaroo.kickerlib.model.tipp.KikTipResultTip;

public class KikTipResultBoxView extends RelativeLayout {

	private TextView resultHome;
	private TextView resultDivider;
	private TextView resultAway;

	/**
	 * Receives the value with "%" appended, e.g. 42 becomes "42%".
	 */
	private TextView percentage;

	/**
	 * Only given plain background colours; the drawable backgrounds go to
	 * resultBackgroundContainer.
	 */
	private View resultContainer;
	private View resultBackgroundContainer;

	public KikTipResultBoxView(Context context) {
		super(context);
		init();
	}

	public KikTipResultBoxView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public KikTipResultBoxView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public KikTipResultBoxView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
		init();
	}

	private void init() {
		inflate(getContext(), R.layout.tip_result_box, this);

		resultHome = findViewById(R.id.tip_result_home);
		resultDivider = findViewById(R.id.tip_result_divider);
		resultAway = findViewById(R.id.tip_result_away);
		percentage = findViewById(R.id.tip_result_percentage);

		resultContainer = findViewById(R.id.tip_result_container);
		resultBackgroundContainer = findViewById(R.id.tipp_result_background_container);
	}


	/**
	 * Neutral style; unlike the other overload it leaves this view's visibility and
	 * resultContainer's background as they were.
	 */
	public void bindView(final KikTipResultTip resultTip) {
		resultHome.setText(String.valueOf(resultTip.getHomeResult()));
		resultAway.setText(String.valueOf(resultTip.getAwayResult()));
		percentage.setText(resultTip.getPercent() + "%");

		Context context = getContext();
		// One colour goes to both numbers and the divider so the score reads as a unit.
		int color = context.getResources().getColor(R.color.text_black);
		resultHome.setTextColor(color);
		resultDivider.setTextColor(color);
		resultAway.setTextColor(color);

		setBackgroundDrawable(resultBackgroundContainer, R.drawable.tipp_result_white_background, context);
	}

	public void bindView(final KikTipResultBoxItem item) {
		// Set visible on every bind through this overload.
		setVisibility(View.VISIBLE);

		resultHome.setText(String.valueOf(item.getResultHome()));
		resultAway.setText(String.valueOf(item.getResultAway()));
		percentage.setText(String.valueOf(item.getPercentage()) + "%");

		Context context = getContext();
		int color;

		// Flags are checked in the order wrong, tendency, goal difference, correct, and the first
		// true one wins; an item with both isWrong and isCorrect set renders red as wrong.
		if (item.isWrong()) {
			color = context.getResources().getColor(R.color.kicker_red);
			setBackgroundDrawable(resultBackgroundContainer, R.drawable.tipp_result_background, context);
			resultContainer.setBackgroundColor(context.getResources().getColor(R.color.transparent));
		} else if (item.isTendency()) {
			color = context.getResources().getColor(R.color.green_grass);
			setBackgroundDrawable(resultBackgroundContainer, R.drawable.tipp_result_background, context);
			resultContainer.setBackgroundColor(context.getResources().getColor(R.color.transparent));
		} else if (item.isGoalDifference()) {
			color = context.getResources().getColor(R.color.green_grass);
			setBackgroundDrawable(resultBackgroundContainer, R.drawable.tipp_result_background_green, context);
			resultContainer.setBackgroundColor(context.getResources().getColor(R.color.white));
		} else if (item.isCorrect()) {
			color = context.getResources().getColor(R.color.text_white);
			setBackgroundDrawable(resultBackgroundContainer, R.drawable.tipp_result_background_green, context);
			resultContainer.setBackgroundColor(context.getResources().getColor(R.color.transparent));
		} else {
			color = context.getResources().getColor(R.color.text_black);
			setBackgroundDrawable(resultBackgroundContainer, R.drawable.tipp_result_white_background, context);
			resultContainer.setBackgroundColor(context.getResources().getColor(R.color.transparent));
		}
		resultHome.setTextColor(color);
		resultDivider.setTextColor(color);
		resultAway.setTextColor(color);

	}

	/**
	 * Takes a view and a drawable resource id, so it overloads View's one-argument
	 * setBackgroundDrawable rather than overriding it.
	 */
	public void setBackgroundDrawable(View view, int drawable, Context context) {
		view.setBackground(ContextCompat.getDrawable(context, drawable));
	}

}
