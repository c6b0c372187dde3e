/*
 * Stores and resolves a set of theme colors for the UI through one private SharedPreferences file.
 * Each setter writes a color resource id under its own key with a synchronous commit. Each getter
 * reads that id back and turns it into a color value with ContextCompat, or returns a fixed
 * default color when nothing was stored. The two apply methods write a preset group of six keys in
 * one go. applyProgressBarColors builds a circular progress drawable from a resource array and
 * falls back to the stored background color.
 */
package com.tickaroo.kickerlib.utils.theme;

import android.content.Context;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.tickaroo.kickerlib.core.R;

import fr.castorflex.android.circularprogressbar.CircularProgressDrawable;

public class KikThemeHelper {

	/**
	 * Name of the preferences file that every setter and getter here opens; changing it leaves all
	 * colors stored under the old name unread.
	 */
	private static final String SP_THEME = "com_tickaroo_theme_sp";

	// ---------------------------------------
	// Fields
	// ---------------------------------------

	static final String SP_THEME_BACKGROUNDCOLOR_RESID = "sp_theme_backgroundcolor_resid";
	static final String SP_THEME_TEXTCOLOR_RESID = "sp_theme_textcolor_resid";
	static final String SP_THEME_TEXTINBACKGROUNDCOLOR_RESID = "sp_theme_textinbackgroundcolor_resid";
	static final String SP_THEME_NUMBERBOXBACKGROUNDCOLOR_RESID = "sp_theme_numberboxbackground_resid";
	static final String SP_THEME_NUMBERBOXTEXTINBACKGROUNDCOLOR_RESID = "sp_theme_numberboxtextinbackground_resid";
	static final String SP_THEME_STATUSBARCOLOR_RESID = "sp_theme_statusbarcolor_resid";
	static final String SP_THEME_ICONBACKGROUNDCOLOR_RESID = "sp_theme_iconbackgroundcolor_resid";
	static final String SP_THEME_ICONFILTERCOLOR_RESID = "sp_theme_iconfiltercolor_resid";
	static final String SP_THEME_LINECOLOR_RESID = "sp_theme_linecolor_resid";
	static final String SP_THEME_IMAGESUBTITLEBACKGROUNDCOLOR_RESID = "sp_theme_imagesubtitlebackground_resid";
	static final String SP_THEME_IMAGESUBTITLETEXTINBACKGROUNDCOLOR_RESID = "sp_theme_imagesubtitletextinbackground_resid";

	// ---------------------------------------
	// Methods
	// ---------------------------------------

	public static void setInt(Context context, String key, int resid) {
		// commit() writes to disk before returning, so a getter called right after sees the new
		// id; the write blocks the calling thread.
		context.getSharedPreferences(SP_THEME, Context.MODE_PRIVATE).edit().putInt(key, resid).commit();
	}

	public static int getInt(Context context, String key, int defaultValue) {
		// Returns defaultValue when the key was never written. Every getter below passes -1, so a
		// stored -1 cannot be told apart from no value.
		return context.getSharedPreferences(SP_THEME, Context.MODE_PRIVATE).getInt(key, defaultValue);
	}

	public static void setBackgroundColorResId(Context context, int resid) {
		setInt(context, SP_THEME_BACKGROUNDCOLOR_RESID, resid);
	}

	public static int getBackgroundColorResId(Context context) {
		// Despite the name, the result is a resolved color, not a resource id. A stored id such as
		// R.color.em_2016_blue becomes that color's value, and with no stored id the kicker_red
		// color is returned. The same pattern runs through every getter below; only the key and
		// the default differ.
		int resid = getInt(context, SP_THEME_BACKGROUNDCOLOR_RESID, -1);
		if (resid != -1) {
			return ContextCompat.getColor(context, resid);
		} else {
			return context.getResources().getColor(R.color.kicker_red);
		}
	}

	public static void setTextColorResId(Context context, int resid) {
		setInt(context, SP_THEME_TEXTCOLOR_RESID, resid);
	}

	public static int getTextColorResId(Context context) {
		int resid = getInt(context, SP_THEME_TEXTCOLOR_RESID, -1);
		if (resid != -1) {
			return ContextCompat.getColor(context, resid);
		} else {
			return context.getResources().getColor(R.color.kicker_red);
		}
	}

	public static void setTextInBackgroundColorResId(Context context, int resid) {
		setInt(context, SP_THEME_TEXTINBACKGROUNDCOLOR_RESID, resid);
	}

	public static int getTextInBackgroundColorResId(Context context) {
		int resid = getInt(context, SP_THEME_TEXTINBACKGROUNDCOLOR_RESID, -1);
		if (resid != -1) {
			return ContextCompat.getColor(context, resid);
		} else {
			// The default here is white rather than kicker_red.
			return context.getResources().getColor(R.color.white);
		}
	}
	
	public static int getBackgroundWithTextColorResId(Context context) {
		// Reads the same key as getBackgroundColorResId, so a stored background color gives the
		// same result; only the fallback differs, black instead of kicker_red.
		int resid = getInt(context, SP_THEME_BACKGROUNDCOLOR_RESID, -1);
		if (resid != -1) {
			return ContextCompat.getColor(context, resid);
		} else {
			return context.getResources().getColor(R.color.black);
		}
	}

	public static void setNumberBoxBackgroundColorResId(Context context, int resid) {
		setInt(context, SP_THEME_NUMBERBOXBACKGROUNDCOLOR_RESID, resid);
	}

	public static int getNumberBoxBackgroundColorResid(Context context) {
		int resid = getInt(context, SP_THEME_NUMBERBOXBACKGROUNDCOLOR_RESID, -1);
		if (resid != -1) {
			return ContextCompat.getColor(context, resid);
		} else {
			return context.getResources().getColor(R.color.kicker_red);
		}
	}

	public static void setNumberBoxTextInBackgroundColorResId(Context context, int resid) {
		setInt(context, SP_THEME_NUMBERBOXTEXTINBACKGROUNDCOLOR_RESID, resid);
	}

	public static int getNumberBoxTextInBackgroundColorResid(Context context) {
		int resid = getInt(context, SP_THEME_NUMBERBOXTEXTINBACKGROUNDCOLOR_RESID, -1);
		if (resid != -1) {
			return ContextCompat.getColor(context, resid);
		} else {
			return context.getResources().getColor(R.color.white);
		}
	}

	public static int getBackgroundWithTextColorForPositionResId(Context context) {
		// Reads the icon filter key, the one setIconFilterColorResId writes, but falls back to
		// kicker_red where getIconFilterColorResId falls back to white; with nothing stored the
		// two return different colors.
		int resid = getInt(context, SP_THEME_ICONFILTERCOLOR_RESID, -1);
		if (resid != -1) {
			return ContextCompat.getColor(context, resid);
		} else {
			return context.getResources().getColor(R.color.kicker_red);
		}
	}

	public static void setStatusBarColorResId(Context context, int resid) {
		setInt(context, SP_THEME_STATUSBARCOLOR_RESID, resid);
	}

	public static int getStatusBarColorResId(Context context) {
		int resid = getInt(context, SP_THEME_STATUSBARCOLOR_RESID, -1);
		if (resid != -1) {
			return ContextCompat.getColor(context, resid);
		} else {
			// The status bar default is the darker kicker_red_dark shade.
			return context.getResources().getColor(R.color.kicker_red_dark);
		}
	}

	public static void setIconBackgroundColorResId(Context context, int resid) {
		setInt(context, SP_THEME_ICONBACKGROUNDCOLOR_RESID, resid);
	}

	public static int getIconBackgroundColorResId(Context context) {
		int resid = getInt(context, SP_THEME_ICONBACKGROUNDCOLOR_RESID, -1);
		if (resid != -1) {
			return ContextCompat.getColor(context, resid);
		} else {
			return context.getResources().getColor(R.color.kicker_red);
		}
	}

	public static void setIconFilterColorResId(Context context, int resid) {
		setInt(context, SP_THEME_ICONFILTERCOLOR_RESID, resid);
	}

	public static int getIconFilterColorResId(Context context) {
		int resid = getInt(context, SP_THEME_ICONFILTERCOLOR_RESID, -1);
		if (resid != -1) {
			return ContextCompat.getColor(context, resid);
		} else {
			return context.getResources().getColor(R.color.white);
		}
	}

	public static void setLineColorResId(Context context, int resid) {
		setInt(context, SP_THEME_LINECOLOR_RESID, resid);
	}

	public static int getLineColorResId(Context context) {
		int resid = getInt(context, SP_THEME_LINECOLOR_RESID, -1);
		if (resid != -1) {
			return ContextCompat.getColor(context, resid);
		} else {
			return context.getResources().getColor(R.color.kicker_red);
		}
	}

	public static void setImageSubtitleBackgroundColorResId(Context context, int resid) {
		setInt(context, SP_THEME_IMAGESUBTITLEBACKGROUNDCOLOR_RESID, resid);
	}

	public static int getImageSubtitleBackgroundColorResid(Context context) {
		int resid = getInt(context, SP_THEME_IMAGESUBTITLEBACKGROUNDCOLOR_RESID, -1);
		if (resid != -1) {
			return ContextCompat.getColor(context, resid);
		} else {
			return context.getResources().getColor(R.color.black);
		}
	}

	public static void setImageSubtitleTextInBackgroundColorResId(Context context, int resid) {
		setInt(context, SP_THEME_IMAGESUBTITLETEXTINBACKGROUNDCOLOR_RESID, resid);
	}

	public static int getImageSubtitleTextInBackgroundColorResid(Context context) {
		int resid = getInt(context, SP_THEME_IMAGESUBTITLETEXTINBACKGROUNDCOLOR_RESID, -1);
		if (resid != -1) {
			return ContextCompat.getColor(context, resid);
		} else {
			return context.getResources().getColor(R.color.white);

		}
	}
	
	
	/**
	 * Some apps have a set of colors that we can apply to our values. This method applies the colors of the EM 2016.
	 * @param context
	 */
	public static void applyEm2016Colors(Context context) {
		// Writes six keys: line, icon background, text, status bar, number box background and
		// background. The text-in-background, number box text, icon filter and both image subtitle
		// keys are left as they were, so they keep any earlier value or their getter defaults.
		setLineColorResId(context, R.color.em_2016_blue);
		setIconBackgroundColorResId(context, R.color.em_2016_blue);
		setTextColorResId(context, R.color.em_2016_blue);
		setStatusBarColorResId(context, R.color.em_2016_blue_dark);
		setNumberBoxBackgroundColorResId(context, R.color.em_2016_blue);
		setBackgroundColorResId(context, R.color.em_2016_blue);
	}
	
	/**
	 * Some apps have a set of colors that we can apply to our values. This method applies the colors of kicker.
	 * @param context
	 */
	public static void applyKickerColors(Context context) {
		// Stores explicitly the ids the getters would fall back to for most of these keys.
		// Example: after this call, getBackgroundWithTextColorResId returns kicker_red instead of
		// its black default, because the background key is now set.
		setLineColorResId(context, R.color.kicker_red);
		setIconBackgroundColorResId(context, R.color.kicker_red);
		setTextColorResId(context, R.color.kicker_red);
		setStatusBarColorResId(context, R.color.kicker_red_dark);
		setNumberBoxBackgroundColorResId(context, R.color.kicker_red);
		setBackgroundColorResId(context, R.color.kicker_red);
	}

	public static void applyProgressBarColors(ProgressBar progressBar) {
		Context context = progressBar.getContext();
		// Stays null if the array lookup throws, which sends control to the fallback below.
		int[] colors = null;
		try {
			// Any exception here, for instance a missing loading_colors resource, is swallowed.
			colors = context.getResources().getIntArray(R.array.loading_colors);
		} catch (Exception eCanHappen) {
			// Just use default theme colors
		}

		// Null and empty both end in a one-element array holding the themed background color, e.g.
		// kicker_red when no background id is stored, so the drawable always gets at least one
		// color.
		if (colors == null || colors.length == 0) {
			colors = new int[] { getBackgroundColorResId(context) };
		}

		// Replaces the indeterminate drawable on each call; colors and the rounded style are fixed
		// when it is built, so a later theme change needs another call.
		progressBar.setIndeterminateDrawable(new CircularProgressDrawable.Builder(context)
				.colors(colors)
				.style(CircularProgressDrawable.STYLE_ROUNDED).build());

	}
}
