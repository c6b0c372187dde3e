/*
 * A FrameLayout with no behaviour of its own. Its constructors forward to the matching FrameLayout
 * ones, so it can be made in code or inflated from XML. The four-argument form is marked for API
 * 21.
 */
package com.tickaroo.kickerlib.tippspiel;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Top result view of a tipped match.
 */
public class KikTipTopResultView extends FrameLayout {

	public KikTipTopResultView(Context context) {
		super(context);
	}

	public KikTipTopResultView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public KikTipTopResultView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@TargetApi(21)
	public KikTipTopResultView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}
}
