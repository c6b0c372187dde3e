/*
 * Number picker that restyles each EditText child added through its three addView overloads with a
 * comic typeface from the assets, a 26sp text size and the text_black colour; it leaves other
 * children as they are.
 */
package com.tickaroo.kickerlib.views.numberpicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.tickaroo.kickerlib.core.R;

/**
 * Number picker whose text field uses the Tippspiel comic font
 */
public class KikNumberPickerComic extends NumberPicker {

	public static final String TYPEFACE_TIPPSPIEL_COMIC = "fonts/Tippspiel_Comic.ttf";

	/**
	 * Static, so the typeface is read from the assets once, when the first EditText is styled, and
	 * every instance then shares it.
	 */
	private static Typeface font;

	public KikNumberPickerComic(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	public KikNumberPickerComic(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	public KikNumberPickerComic(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public KikNumberPickerComic(Context context) {
		super(context);
	}

	@Override
	public void addView(View child) {
		super.addView(child);
		updateView(child);
	}

	@SuppressLint("NewApi")
	@Override
	public void addView(View child, int index, ViewGroup.LayoutParams params) {
		super.addView(child, index, params);
		updateView(child);
	}

	@Override
	public void addView(View child, ViewGroup.LayoutParams params) {
		super.addView(child, params);
		updateView(child);
	}

	/**
	 * Each addView overload calls this only after the superclass has attached the child.
	 */
	private void updateView(View view) {

		if (view instanceof EditText) {

			if (font == null) {
				font = Typeface.createFromAsset(getContext().getAssets(), TYPEFACE_TIPPSPIEL_COMIC);
			}
			((EditText) view).setTypeface(font);
			((EditText) view).setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
			((EditText) view).setTextColor(getContext().getResources().getColor(R.color.text_black));

		}

	}

}
