package com.tickaroo.kickerlib.views.textview;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import java.lang.ref.WeakReference;

/**
 * Text view in the normal weight of the app's font.
 */
public class KikNormalTextView extends KikStyledTextView {

	/**
	 * Shared by all instances and held weakly, as in the bold text view.
	 */
	private static WeakReference<Typeface> font;

	public KikNormalTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public KikNormalTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public KikNormalTextView(Context context) {
		super(context);
	}

	@Override
	protected void init(AttributeSet attrs) {
		super.init(attrs);

		if (font == null || font.get() == null) {
			font = new WeakReference<Typeface>(Typeface.createFromAsset(getContext().getAssets(), TYPEFACE_NORMAL));
		}

		setTypeface(font.get());
		setTextSize(TypedValue.COMPLEX_UNIT_PX, this.getTextSize());
	}
}
