/*
 * The same bold-typeface view as its parent, with automatic text fitting switched off after all
 * the inherited setup.
 */
package com.tickaroo.kickerlib.views.textview;

import android.content.Context;
import android.util.AttributeSet;

public class KikBoldTextView extends KikBoldAutoFitTextView {

	public KikBoldTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public KikBoldTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public KikBoldTextView(Context context) {
		super(context);
	}

	public KikBoldTextView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
	}

	@Override
	protected void init(AttributeSet attrs) {
		super.init(attrs);
		// Runs after super.init, so the typeface and size are already applied when fitting is
		// turned off.
		setAutoFit(false);
	}
}
