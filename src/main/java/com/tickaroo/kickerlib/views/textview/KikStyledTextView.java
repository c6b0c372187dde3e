/*
 * Base text view for the library: it holds asset paths for the app fonts and applies theme colors
 * read from XML attributes. Every constructor calls the overridable init hook, and subclasses
 * extend it by calling super.init first. When attributes are present, the KikTheme styleable
 * decides whether theme colors apply and which background and text color pair is used. Font
 * padding and line spacing are then set whether or not theming is on. Views built in code without
 * attributes get none of this styling.
 */
package com.tickaroo.kickerlib.views.textview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.tickaroo.kickerlib.core.R;
import com.tickaroo.kickerlib.utils.theme.KikThemeHelper;
import com.tickaroo.ui.AutoResizeTextView;

public class KikStyledTextView extends AutoResizeTextView {

	/**
	 * Asset-relative font paths for Typeface.createFromAsset; several constants point to the same
	 * file.
	 */
	public final static String TYPEFACE_BOLD = "fonts/RingsideNarrow-Black.otf";
	public final static String TYPEFACE_HEADLINE = "fonts/RingsideNarrow-Black.otf";
	public final static String TYPEFACE_NORMAL = "fonts/RingsideNarrow-Semibold.otf";
	public final static String TYPEFACE_THIN = "fonts/RingsideNarrow-Book.otf";

	public final static String TYPEFACE_COND_NORMAL = "fonts/RingsideCondensed-Book.otf";
	public final static String TYPEFACE_COND_HEADLINE = "fonts/RingsideCondensed-Black.otf";
	public final static String TYPEFACE_COND_BOLD = "fonts/RingsideCondensed-Semibold.otf";
	public final static String TYPEFACE_COND_THIN = "fonts/RingsideCondensed-Book.otf";

	public final static String TYPEFACE_ULTRA_COND_NORMAL = "fonts/RingsideCompressed-Black.otf";
	
	public final static String TYPEFACE_TIPPSPIEL_COMIC  = "fonts/Tippspiel_Comic.ttf";
	
	public final static String TYPEFACE_MATCH_RESULT = "fonts/DS-Digital-Bold.otf";

	/**
	 * Multiplier for line height with no added spacing; 0.85 draws lines at 85% of their normal
	 * height.
	 */
	private float spacingMultiplier = .85f;

	public KikStyledTextView(Context context) {
		super(context);
		init(null);
	}

	public KikStyledTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(attrs);
	}

	public KikStyledTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(attrs);
	}

	public KikStyledTextView(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
		super(context, attrs, defStyle, defStyleRes);
		init(attrs);
	}

	/**
	 * Hook for subclasses; attrs is null when the view is built with the single-argument
	 * constructor.
	 */
	protected void init(AttributeSet attrs) {

		if (attrs != null) {

			TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.KikTheme);

			// Theming is opt-in: without themeUseTheme the colors from the layout or style are
			// left as they are.
			if (array.getBoolean(R.styleable.KikTheme_themeUseTheme, false)) {

				boolean textInBackground = array.getBoolean(R.styleable.KikTheme_themeTextInBackground, false);
				boolean positionBackground = array.getBoolean(R.styleable.KikTheme_themePositionBackground, false);
				boolean imageSubtitle = array.getBoolean(R.styleable.KikTheme_themeImageSubtitle, false);

				// Flags are checked in a fixed order: position background, then image subtitle,
				// then text in background; with positionBackground and imageSubtitle both true,
				// only the number-box colors apply.
				if (positionBackground) {
					setBackgroundColor(KikThemeHelper.getNumberBoxBackgroundColorResid(getContext()));
					setTextColor(KikThemeHelper.getNumberBoxTextInBackgroundColorResid(getContext()));
				}
				else if (imageSubtitle) {
					setBackgroundColor(KikThemeHelper.getImageSubtitleBackgroundColorResid(getContext()));
					setTextColor(KikThemeHelper.getImageSubtitleTextInBackgroundColorResid(getContext()));
				}
				else if (textInBackground) {
					setBackgroundColor(KikThemeHelper.getBackgroundWithTextColorResId(getContext()));
					setTextColor(KikThemeHelper.getTextInBackgroundColorResId(getContext()));
				}
				else {
					setTextColor(KikThemeHelper.getTextColorResId(getContext()));
				}

			}

			// Applied whenever attributes exist, even when theming is off.
			setIncludeFontPadding(false);
			setLineSpacing(0, spacingMultiplier);

			// The TypedArray has to be recycled after reading, and its values are no longer read
			// after this point.
			array.recycle();
		}
	}

}
