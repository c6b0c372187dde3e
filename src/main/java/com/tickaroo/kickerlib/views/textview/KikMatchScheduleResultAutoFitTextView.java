package com.tickaroo.kickerlib.views.textview;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A match result in the digital result font that shrinks until it fits, unless setAutoFit(false).
 */
public class KikMatchScheduleResultAutoFitTextView extends KikMatchScheduleResultTextView {

	public KikMatchScheduleResultAutoFitTextView(Context context) {
		super(context);
	}

	public KikMatchScheduleResultAutoFitTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public KikMatchScheduleResultAutoFitTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected boolean isAutoFitByDefault() {
		return true;
	}
}
