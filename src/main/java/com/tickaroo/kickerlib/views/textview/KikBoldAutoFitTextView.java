/*
 * Text view that applies the bold asset typeface on top of the styled base setup. The typeface is
 * loaded once and held in a static weak reference shared by all instances, so it is loaded again
 * only after the garbage collector has cleared it.
 */
package com.tickaroo.kickerlib.views.textview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import java.lang.ref.WeakReference;

public class KikBoldAutoFitTextView extends KikStyledTextView {

	private static WeakReference<Typeface> font;

	public KikBoldAutoFitTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public KikBoldAutoFitTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public KikBoldAutoFitTextView(Context context) {
		super(context);
	}

	public KikBoldAutoFitTextView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
	}

	@Override
	protected void init(AttributeSet attrs) {
		super.init(attrs);

		// Load the typeface when none has been loaded yet or when the weakly held one was
		// collected.
		if (font == null || font.get() == null) {
			Typeface typeface = Typeface.createFromAsset(getContext().getAssets(), TYPEFACE_BOLD);
			font = new WeakReference<Typeface>(typeface);
		}

		setTypeface(font.get());

		// getTextSize returns pixels, so the size is set again with the pixel unit; the default
		// scaled unit would enlarge it.
		setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getTextSize());
	}

	@Override
	public void setTextSize(float size) {
		super.setTextSize(size);
	}

	@Override
	public void setTextSize(int unit, float size) {
		super.setTextSize(unit, size);
	}

}
