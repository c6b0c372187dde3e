/*
 * Sets the result typeface during init and turns auto-fit on or off through isAutoFitByDefault,
 * which subclasses override. The typeface is loaded from assets once and shared by all instances
 * through a static weak reference.
 */
package com.tickaroo.kickerlib.views.textview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import java.lang.ref.WeakReference;

/**
 * Shows a match result in the digital result font, at the size that the layout gives.
 */
public class KikMatchScheduleResultTextView extends KikStyledTextView {

	/**
	 * Held weakly so the typeface can be collected when no view uses it; init reloads it then.
	 */
	private static WeakReference<Typeface> font;

	public KikMatchScheduleResultTextView(Context context) {
		super(context);
	}

	public KikMatchScheduleResultTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public KikMatchScheduleResultTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	protected void init(AttributeSet attrs) {
		super.init(attrs);
		// Both checks matter: the field is null before first use, and get() returns null after
		// collection.
		if (font == null || font.get() == null) {
			font = new WeakReference<>(Typeface.createFromAsset(getContext().getAssets(), TYPEFACE_MATCH_RESULT));
		}
		setTypeface(font.get());
		setAutoFit(isAutoFitByDefault());
	}

	protected boolean isAutoFitByDefault() {
		return false;
	}
}
