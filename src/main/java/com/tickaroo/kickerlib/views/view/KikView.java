/*
 * A ScaleAnimatingView that takes its background colour from KikThemeHelper when its XML
 * attributes set themeUseTheme to true. The constructor without an AttributeSet passes null, which
 * skips the theme lookup.
 */
package com.tickaroo.kickerlib.views.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.utils.theme.KikThemeHelper;
import com.tickaroo.kickerlib.views.ScaleAnimatingView;

public class KikView extends ScaleAnimatingView {

	public KikView(Context context) {
		super(context);
		init(null);
	}

	public KikView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public KikView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs);
	}

	public KikView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
		init(attrs);
	}

	/**
	 * Called from every constructor; subclasses overriding it replace this theme check.
	 */
	protected void init(AttributeSet attrs) {

		if (attrs != null) {
			TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.KikTheme);
			if (typedArray.getBoolean(R.styleable.KikTheme_themeUseTheme, false)) {
				setBackgroundColor(KikThemeHelper.getLineColorResId(getContext()));
			}

			// Recycled whether or not the flag was set, since a TypedArray must be returned after
			// use.
			typedArray.recycle();
		}

	}
}
